/*
 * Drives the app's main screen, its subreddit, thread and user pickers, and the settings screen
 * through real activities under Robolectric, then checks what they show, the toasts they raise and
 * what lands in the database. Each test starts the main activity with startMain, moves between
 * tabs with tab and reaches fragments with page. Pickers opened with openPicker close themselves
 * after a tap, and their choice fills the AddSubscriptionFragment form. Rows are stored up front
 * with AppRun.storeSubreddit, storeUser and storeThread, and AppRun.standIn is stopped and
 * restarted on the same port to make loads fail. Most checks use waitFor, which returns the
 * block's value once the work on other threads has settled.
 */
package com.dalvato.notifyforreddit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import com.dalvato.notifyforreddit.AppRun.addKeyword
import com.dalvato.notifyforreddit.AppRun.click
import com.dalvato.notifyforreddit.AppRun.openPicker
import com.dalvato.notifyforreddit.AppRun.page
import com.dalvato.notifyforreddit.AppRun.pick
import com.dalvato.notifyforreddit.AppRun.startMain
import com.dalvato.notifyforreddit.AppRun.tab
import com.dalvato.notifyforreddit.AppRun.tapItem
import com.dalvato.notifyforreddit.AppRun.texts
import com.dalvato.notifyforreddit.AppRun.type
import com.dalvato.notifyforreddit.AppRun.waitFor
import com.dalvato.notifyforreddit.AppRun.waitForTexts
import com.dalvato.notifyforreddit.dagger.MyDelegateWorkerFactory
import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadActivity
import com.dalvato.notifyforreddit.ui.SelectUserActivity
import com.dalvato.notifyforreddit.ui.SettingsActivity
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment
import com.dalvato.notifyforreddit.utils.PRIVACY_POLICY_LINK
import com.dalvato.notifyforreddit.utils.RATE_LINK
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs of the main screen, its pickers and the settings, through the real activities. */
@Config(qualifiers = "h2000dp")
class MainScreensTest : AppTest() {

    /**
     * Id the kotlin subreddit is stored and queried under, in storeSubreddit and
     * getSubscriptionKeywords alike.
     */
    private val kotlin = "t5_2qh0u"
    /**
     * Include keyword stored with the kotlin subreddit in the edit test, so the form must show it
     * when that subscription is opened.
     */
    private val include = Keyword("coroutines", KeywordGroup.INCLUDE)

    /**
     * Compares only the latest toast, so a matching toast that a later one has replaced never
     * satisfies the wait.
     */
    private fun toast(text: String) = waitFor("message $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun startShowsToolbarSettingsAndThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        // The application must supply WorkManager's configuration, and its worker factory must be
        // MyDelegateWorkerFactory.
        assertTrue((app as Configuration.Provider).workManagerConfiguration.workerFactory is MyDelegateWorkerFactory)
        val main = startMain()
        assertEquals("Reddit Notifications", main.supportActionBar!!.title)
        assertNotNull(shadowOf(main).optionsMenu.findItem(R.id.settingsActivity))
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(3, tabs.tabCount)
        // Every one of the three tabs must carry an icon.
        assertTrue((0 until 3).all { tabs.getTabAt(it)!!.icon != null })
        // takeIf yields null until the empty-state text appears, so the wait keeps polling and
        // then hands the screen's texts to the assertion.
        assertTrue("No notifications yet" in waitFor("recent") { texts(main.window.decorView).takeIf { "No notifications yet" in it } })
        // Index 2 is the third tab, the subscriptions list.
        tab(main, 2)
        waitFor("my subscriptions") { "No subscriptions yet" in texts(page<MySubscriptionsFragment>(main)) }
    }

    @Test
    fun subscribeToSubredditWithKeywords() {
        val main = startMain()
        val picker = openPicker<SelectSubredditThreadActivity>(main, R.id.subreddit_button)
        // Typing upper-case "KOT" must still match "kotlin", so the search is expected to ignore
        // case.
        type(picker.window.decorView, R.id.search_subreddit_edit_text, "KOT")
        val results = picker.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("matching subreddits") { texts(results) == listOf("kotlin", "84,210 subscribers") }
        tapItem(results, "kotlin")
        waitFor("picker closed") { picker.isFinishing }
        val add = page<AddSubscriptionFragment>(main)
        waitFor("filled") { "kotlin" in texts(add) && add.findViewById<View>(R.id.subscribe_button).isEnabled }
        // A new subscription shows subscribe but hides the edit button.
        assertFalse(add.findViewById<View>(R.id.edit_button).isShown)
        addKeyword(add, true, "coroutines")
        addKeyword(add, false, "java")
        waitFor("chips") { texts(add).containsAll(listOf("Include", "coroutines", "Exclude", "java")) }
        click(add, R.id.subscribe_button)
        waitForTexts("listed", listOf("Subreddits", "Kotlin", "84,210 subscribers")) { page<MySubscriptionsFragment>(main) }
        // Reads the saved keywords off the main thread through AppRun.io and blocks on the Single
        // for the result.
        val keywords = AppRun.io { AppRun.database().getSubscriptionDataDao().getSubscriptionKeywords(kotlin).blockingGet() }
        // Each group is stored as a lower-case string, e.g. ("java", "exclude").
        assertEquals(setOf("coroutines" to "include", "java" to "exclude"), keywords.map { it.keyword to it.group }.toSet())
    }

    @Test
    fun subscribeToThreadFromSortedPagedListWithRetry() {
        // Adds a subreddit "pagedsub" whose 35 posts have score and created_utc rising with their
        // index, so paging can be checked apart from the example data.
        AppRun.standIn.add("""{"subreddits": [{"id": "pg1", "display_name": "pagedsub", "title": "Paged", "subscribers": 2, "icon_img": ""}],
            "posts": [${(1..35).joinToString { """{"id": "pp$it", "subreddit": "pagedsub", "author": "carol", "title": "Paged post $it", "url": "https://example.com/$it", "thumbnail": "", "created_utc": ${1700000000 + it}, "score": $it}""" }}]}""")
        val main = startMain()
        var picker = openPicker<SelectSubredditThreadActivity>(main, R.id.thread_button)
        type(picker.window.decorView, R.id.search_subreddit_edit_text, "paged")
        tapItem(picker.findViewById(R.id.recycler_view), "pagedsub")
        val threads = waitFor("thread list") { picker.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount ?: 0 > 0 } }
        // All 35 posts must show, which the test labels as the second page arriving.
        waitFor("second page") { threads.adapter!!.itemCount == 35 }
        picker.finish()

        // The picker is reopened, because the first one was finished above.
        picker = openPicker(main, R.id.thread_button)
        type(picker.window.decorView, R.id.search_subreddit_edit_text, "kotlin")
        tapItem(picker.findViewById(R.id.recycler_view), "kotlin")
        val tabs = waitFor("tabs") { picker.findViewById<TabLayout>(R.id.tab_layout) }
        // Sort tabs must read Hot, New, Top in that order.
        assertEquals(listOf("Hot", "New", "Top"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("hot first") { texts(list).getOrNull(1) == "Coroutines or RxJava for a new app?" }
        // With standIn stopped, selecting the New tab triggers a load that must fail and show the
        // retry view with a network toast.
        AppRun.standIn.stop()
        tabs.getTabAt(1)!!.select()
        waitFor("retry") { picker.findViewById<View>(R.id.retry_text_view).isShown }
        toast("Network not available")
        // Restarts on the port taken from the end of AppRun.url, e.g. "…:8080" gives 8080, so the
        // app's address stays valid.
        AppRun.standIn.start(AppRun.url.substringAfterLast(":").toInt())
        picker.findViewById<View>(R.id.retry_text_view).performClick()
        // The New list must lead with a different post than Hot, which proves the retry actually
        // reloaded with the new sort.
        waitFor("new first") { list.isShown && texts(list).getOrNull(1) == "Kotlin 2 compiler notes" }
        tapItem(list, "Kotlin 2 compiler notes")
        waitFor("picker closed") { picker.isFinishing }
        val add = page<AddSubscriptionFragment>(main)
        waitFor("filled") { texts(add).containsAll(listOf("kotlin", "Kotlin 2 compiler notes")) }
        click(add, R.id.subscribe_button)
        waitForTexts("listed", listOf("Threads", "Kotlin 2 compiler notes", "r/kotlin")) { page<MySubscriptionsFragment>(main) }
    }

    @Test
    fun subscribeToUser() {
        val main = startMain()
        pick(openPicker<SelectUserActivity>(main, R.id.user_button), R.id.search_user_edit_text, "BOB", "bob_writes")
        val add = page<AddSubscriptionFragment>(main)
        waitFor("filled") { "bob_writes" in texts(add) }
        click(add, R.id.subscribe_button)
        waitForTexts("listed", listOf("Users", "bob_writes")) { page<MySubscriptionsFragment>(main) }
    }

    @Test
    fun keywordsAreAddedRefusedWhenTakenAndRemoved() {
        val main = startMain()
        tab(main, 1)
        val add = page<AddSubscriptionFragment>(main)
        // Blank input only, so the include button must stay disabled.
        type(add, R.id.include_keyword_edit_text, "   ")
        assertFalse(add.findViewById<View>(R.id.include_keyword_button).isEnabled)
        addKeyword(add, true, "Rust")
        addKeyword(add, false, "go")
        waitFor("chips") { texts(add).containsAll(listOf("Include", "Rust", "Exclude", "go")) }
        // "rust" differs from "Rust" only in case and is still refused for exclude, so keywords
        // clash across groups regardless of case.
        addKeyword(add, false, "rust")
        toast("This keyword is already in the include keywords")
        addKeyword(add, true, "GO")
        toast("This keyword is already in the exclude keywords")
        // Taps the image view inside the Rust row, not the row itself, to remove it.
        tapItem(add.findViewById(R.id.include_keywords_recycler_view), "Rust", R.id.keyword_image_view)
        waitFor("removed") { "Rust" !in texts(add) && "go" in texts(add) }
    }

    @Test
    fun existingSubscriptionSixthSubscriptionAndNetworkFailureAnswerTheirMessages() {
        // Storing kotlin first makes subscribing to it again hit the already-exists message.
        AppRun.storeSubreddit(kotlin, "kotlin")
        val main = startMain()
        pick(openPicker<SelectSubredditThreadActivity>(main, R.id.subreddit_button), R.id.search_subreddit_edit_text, "kot", "kotlin")
        val add = page<AddSubscriptionFragment>(main)
        click(add, R.id.subscribe_button)
        toast("This subscription already exists")

        // These four plus kotlin make five stored subscriptions, so adding carol would be the
        // sixth and must be refused.
        AppRun.storeSubreddit("t5_2r26y", "androiddev")
        AppRun.storeSubreddit("t5_2qh1i", "askscience")
        AppRun.storeUser("t2_a1", "alice_dev")
        AppRun.storeUser("t2_b2", "bob_writes")
        pick(openPicker<SelectUserActivity>(main, R.id.user_button), R.id.search_user_edit_text, "carol", "carol")
        // Reuses the same form, which the user picker has just refilled with carol.
        click(add, R.id.subscribe_button)
        toast("You have reached the maximum number of subscriptions")

        // Typing in the user search with standIn stopped must raise the network message, and
        // restarting afterwards leaves the server running again.
        AppRun.standIn.stop()
        val picker = openPicker<SelectUserActivity>(main, R.id.user_button)
        type(picker.window.decorView, R.id.search_user_edit_text, "carol")
        toast("Network not available")
        AppRun.standIn.start(AppRun.url.substringAfterLast(":").toInt())
    }

    @Test
    fun mySubscriptionsAreGroupedByKind() {
        AppRun.storeUser("t2_b2", "bob_writes")
        // The thread's author id matches the AboutUserTable row, which lets the thread be stored
        // together with its user.
        AppRun.storeThread(
            ListingPostTable("t3_p2", kotlin, "t2_b2", 1700003600000, "Kotlin 2 compiler notes", "/r/kotlin/comments/p2/", "https://example.com/k2", ""), "kotlin",
            AboutUserTable("t2_b2", "bob_writes", "")
        )
        AppRun.storeSubreddit(kotlin, "kotlin")
        val main = startMain()
        tab(main, 2)
        // Storage order is user, thread, subreddit, yet the list must group them as Subreddits,
        // Threads, Users.
        waitForTexts("groups", listOf("Subreddits", "Kotlin", "1 subscriber", "Threads", "Kotlin 2 compiler notes", "r/kotlin", "Users", "bob_writes")) {
            page<MySubscriptionsFragment>(main)
        }
    }

    @Test
    fun editReplacesTheSubscriptionAndCancelClearsTheForm() {
        AppRun.storeSubreddit(kotlin, "kotlin", include)
        val main = startMain()
        tab(main, 2)
        tapItem(page<MySubscriptionsFragment>(main).findViewById(R.id.recycler_view), "Kotlin")
        val add = page<AddSubscriptionFragment>(main)
        waitFor("filled for editing") { texts(add).containsAll(listOf("kotlin", "coroutines", "Cancel", "Edit")) }
        // In edit mode subscribe is hidden and Cancel and Edit are shown instead.
        assertFalse(add.findViewById<View>(R.id.subscribe_button).isShown)
        addKeyword(add, false, "java")
        click(add, R.id.edit_button)
        // The write happens off the main thread, so the wait polls until the stored keywords
        // become exactly the old one plus java.
        waitFor("keywords replaced") {
            AppRun.io { AppRun.database().getSubscriptionDataDao().getSubscriptionKeywords(kotlin).blockingGet() }
                .map { it.keyword }.toSet() == setOf("coroutines", "java")
        }
        // Kotlin must appear once, so editing replaced the subscription instead of adding a second
        // one.
        waitForTexts("listed once", listOf("Subreddits", "Kotlin", "1 subscriber")) { page<MySubscriptionsFragment>(main) }

        tapItem(page<MySubscriptionsFragment>(main).findViewById(R.id.recycler_view), "Kotlin")
        waitFor("filled again") { texts(add).containsAll(listOf("kotlin", "coroutines", "java")) }
        click(add, R.id.cancel_button)
        // Cancel must empty the form and bring back the subscribe button.
        waitFor("cleared") { "kotlin" !in texts(add) && "java" !in texts(add) && add.findViewById<View>(R.id.subscribe_button).isShown }
    }

    @Test
    fun deleteAsksWithTheNameAndRemovesOnOk() {
        AppRun.storeSubreddit(kotlin, "kotlin")
        val main = startMain()
        tab(main, 2)
        val list = page<MySubscriptionsFragment>(main).findViewById<RecyclerView>(R.id.recycler_view)
        tapItem(list, "Kotlin", R.id.delete_image_view)
        // Returns the latest dialog only once it is showing.
        var dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The prompt names both the kind and the subscription name.
        waitFor("named") { texts(dialog.window!!.decorView).firstOrNull() == "Delete the Subreddit subscription kotlin?" }
        click(dialog.window!!.decorView, R.id.cancel_button)
        waitFor("kept") { !dialog.isShowing && "Kotlin" in texts(list) }
        tapItem(list, "Kotlin", R.id.delete_image_view)
        // A new dialog is opened, so the variable is reassigned before clicking OK.
        dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        click(dialog.window!!.decorView, R.id.ok_button)
        waitForTexts("removed", listOf("No subscriptions yet")) { page<MySubscriptionsFragment>(main) }
    }

    @Test
    fun settingsOpensItsLinksAndTheBackArrowClosesIt() {
        val main = startMain()
        shadowOf(main).clickMenuItem(R.id.settingsActivity)
        // Builds SettingsActivity from the intent the menu click recorded; setup carries it
        // through its lifecycle to resumed.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        for ((id, link) in listOf(R.id.privacy_title_text_view to PRIVACY_POLICY_LINK, R.id.rate_content_container to RATE_LINK)) {
            settings.findViewById<View>(id).performClick()
            // nextStartedActivity consumes the intent, so each pass reads only the one its own
            // click started.
            val browser = shadowOf(settings).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to link, browser.action to browser.dataString)
        }
        // The navigation arrow is the toolbar's ImageButton child; clicking it must finish the
        // settings activity.
        val toolbar = settings.findViewById<androidx.appcompat.widget.Toolbar>(R.id.my_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(settings.isFinishing)
    }
}
