/*
 * Drives the update and clean-up workers through WorkManager.enqueue against data added to
 * AppRun.standIn, then checks the database, the posted notifications, the recent-notifications
 * list and the started browser intents. Most ids a test adds carry its own six-character run
 * suffix, so data from earlier tests on the shared AppRun.standIn does not collide. runWorker
 * blocks through waitFor until a request finishes, and storeNotifiedListings is the common setup
 * of three tests.
 */
package com.dalvato.notifyforreddit

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dalvato.notifyforreddit.AppRun.click
import com.dalvato.notifyforreddit.AppRun.database
import com.dalvato.notifyforreddit.AppRun.io
import com.dalvato.notifyforreddit.AppRun.openPicker
import com.dalvato.notifyforreddit.AppRun.page
import com.dalvato.notifyforreddit.AppRun.startMain
import com.dalvato.notifyforreddit.AppRun.tapItem
import com.dalvato.notifyforreddit.AppRun.texts
import com.dalvato.notifyforreddit.AppRun.type
import com.dalvato.notifyforreddit.AppRun.waitFor
import com.dalvato.notifyforreddit.AppRun.waitForTexts
import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.repository.SubscriptionListingsRepository
import com.dalvato.notifyforreddit.ui.SelectSubredditThreadActivity
import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationCoupleViewHolder
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationPostViewHolder
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationThreesomeViewHolder
import com.dalvato.notifyforreddit.ui.selectSubreddit.SelectSubredditViewModel
import com.dalvato.notifyforreddit.workmanager.DeleteOldSubscribedListingsWorker
import com.dalvato.notifyforreddit.workmanager.UpdateSubscriptionListingsWorker
import io.noties.markwon.core.spans.EmphasisSpan
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The periodic check and the clean-up, run by WorkManager through the app's worker factory, and
 * what they leave: notifications, the recent-notifications tab, the listing a notification opens.
 */
class ListingUpdatesTest : AppTest() {

    /**
     * The current test's application; WorkManager and the notification manager are looked up from
     * it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Looked up on each use rather than stored, since AppTest drops WorkManager's static instance
     * after each test.
     */
    private val workManager get() = WorkManager.getInstance(app)
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh suffix.
     */
    private val run = UUID.randomUUID().toString().take(6)
    /**
     * Seconds since the epoch, the unit of the created_utc fields; post() defaults to one minute
     * after this.
     */
    private val now = Instant.now().epochSecond

    /** Adds a subreddit of this test's own to the stand-in, with posts and comments in JSON. */
    private fun addSubreddit(name: String, posts: String = "", comments: String = ""): String {
        // Both the subreddit id and the display name carry the run suffix; the return value is the
        // id that the store and delete calls take, e.g. "plain" with run "a1b2c3" gives
        // "t5_plaina1b2c3".
        AppRun.standIn.add("""{"subreddits": [{"id": "$name$run", "display_name": "$name$run", "title": "$name", "subscribers": 5, "icon_img": ""}],
            "posts": [$posts], "comments": [$comments]}""")
        return "t5_$name$run"
    }

    /**
     * A null author is written as JSON null rather than a quoted string; id and subreddit both get
     * the run suffix.
     */
    private fun post(id: String, subreddit: String, title: String, created: Long = now + 60, author: String? = "alice_dev") =
        """{"id": "$id$run", "subreddit": "$subreddit$run", "author": ${author?.let { "\"$it\"" }}, "title": "$title", "url": "https://example.com/$id", "thumbnail": "", "created_utc": $created, "score": 1}"""

    private fun runWorker(request: OneTimeWorkRequest): WorkInfo.State {
        // Returns SUCCEEDED, FAILED or CANCELLED, whichever comes first within 30 seconds, or
        // fails the test with a timeout AssertionError.
        workManager.enqueue(request)
        return waitFor("worker", 30) { workManager.getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } }
    }

    /**
     * The period is milliseconds in the calls here and is narrowed to Int, so it keeps its sign
     * only below 2^31 ms, about 24.8 days; two days, 172800000, fits.
     */
    private fun cleanUp(periodOfInterest: Long) = runWorker(OneTimeWorkRequest.Builder(DeleteOldSubscribedListingsWorker::class.java)
        .setInputData(Data.Builder().putInt(SubscriptionListingsRepository.PERIOD_OF_INTEREST, periodOfInterest.toInt()).build()).build())

    /**
     * Posts give their title and comments their body; a listing with neither throws on the !!.
     */
    private fun notified() = io { database().getSubscriptionListingsDao().getNotifiedListings(10).blockingGet() }
        .map { it.listingPost?.post?.title ?: it.listingComment!!.comment.body }

    /**
     * Robolectric's record of the notifications posted in this application.
     */
    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun updateWorkerStoresTheNewListingsThatPassTheKeywordsAndNotifies() {
        // keywords gets two include words and one exclude word; plain gets none, so all its new
        // posts pass.
        val keywords = addSubreddit("keywords")
        val plain = addSubreddit("plain")
        AppRun.storeSubreddit(keywords, "keywords$run", Keyword("coroutines", KeywordGroup.INCLUDE), Keyword("cat", KeywordGroup.INCLUDE), Keyword("java", KeywordGroup.EXCLUDE))
        AppRun.storeSubreddit(plain, "plain$run")
        startMain()
        for (name in listOf(SubscriptionListingsRepository.PERIODIC_UPDATE_SUBSCRIBED_LISTINGS, SubscriptionListingsRepository.PERIODIC_OLD_SUBSCRIBED_LISTINGS_CLEAN_UP)) {
            // Each unique periodic work must have exactly one entry, in the ENQUEUED state, before
            // the test goes on.
            waitFor("$name enqueued") { workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()?.state == WorkInfo.State.ENQUEUED }
        }
        // Added after subscribing, so these count as new: k1 matches coroutines without java and
        // passes, k2 holds Java and is excluded, k3 holds cat inside Concatenate and passes, k4
        // matches nothing, k5 is a day old and is not notified.
        AppRun.standIn.add("""{"posts": [${listOf(
            post("k1", "keywords", "Coroutines guide for beginners"),
            post("k2", "keywords", "Coroutines and Java interop"),
            post("k3", "keywords", "Concatenate cat pictures"),
            post("k4", "keywords", "Weekly news"),
            post("k5", "keywords", "Old coroutines post", now - 86400),
            post("n1", "plain", "*Anything **at** all*")
        ).joinToString()}]}""")

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(OneTimeWorkRequest.from(UpdateSubscriptionListingsWorker::class.java)))

        // Matching ignores case here, as the capitalised Coroutines and Java titles show.
        val expected = setOf("Coroutines guide for beginners", "Concatenate cat pictures", "*Anything **at** all*")
        assertEquals(expected, notified().toSet())
        val posted = notifications()
        // EXTRA_TEXT keeps the raw title with its asterisks; only the big text is rendered.
        assertEquals(expected, posted.map { it.extras.getString(Notification.EXTRA_TEXT) }.toSet())
        // The big text keeps the italics over the whole title, across the bold word in it.
        val bigText = posted.single { it.extras.getString(Notification.EXTRA_TEXT) == "*Anything **at** all*" }
            .extras.getCharSequence(Notification.EXTRA_BIG_TEXT) as Spanned
        // One span from 0 to 15, the length of the title without asterisks, so the bold part does
        // not split the italics.
        assertEquals(listOf(0 to "Anything at all".length), bigText.getSpans(0, bigText.length, EmphasisSpan::class.java).map { bigText.getSpanStart(it) to bigText.getSpanEnd(it) })
        assertTrue(posted.all { it.channelId == "notification_channel_subscribed_listings_id" })
        assertTrue((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("notification_channel_subscribed_listings_id") != null)

        // With both subscriptions gone, the periodic update ends CANCELLED.
        for (subscription in listOf(keywords, plain)) {
            io { database().getDeleteSubscriptionDao().deleteSubscription(subscription).blockingAwait() }
        }
        waitFor("cancelled") {
            workManager.getWorkInfosForUniqueWork(SubscriptionListingsRepository.PERIODIC_UPDATE_SUBSCRIBED_LISTINGS).get().single().state == WorkInfo.State.CANCELLED
        }
    }

    /** A thread subscription's new comment, a new reply to it and a new post of a subreddit. */
    private fun storeNotifiedListings(): Triple<String, String, String> {
        val thread = "t3_q1$run"
        // q1 is a day old and q2 a minute ahead; m1 is eight lines joined by escaped blank lines,
        // and m2 answers m1 through parent_id.
        val subreddit = addSubreddit("threads", post("q1", "threads", "An older thread", now - 86400) + "," + post("q2", "threads", "A new post"),
            """{"id": "m1$run", "post": "q1$run", "author": "bob_writes", "body": "${(1..8).joinToString("\\n\\n") { "Line $it of a long comment" }}", "created_utc": ${now + 60}},
               {"id": "m2$run", "post": "q1$run", "parent_id": "t1_m1$run", "author": "carol", "body": "A reply", "created_utc": ${now + 120}}""")
        // The thread's post time is in milliseconds here, while the JSON uses seconds.
        AppRun.storeThread(
            ListingPostTable(thread, subreddit, "t2_a1", (now - 86400) * 1000, "An older thread", "/r/threads$run/comments/q1$run/", "https://example.com/q1", ""), "threads$run",
            AboutUserTable("t2_a1", "alice_dev", "")
        )
        // The thread's subreddit is subscribed too, so its new post q2 is notified as well.
        AppRun.storeSubreddit(subreddit, "threads$run")
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(OneTimeWorkRequest.from(UpdateSubscriptionListingsWorker::class.java)))
        // The texts by which callers find the post, the long comment by its first line, and the
        // reply.
        return Triple("A new post", "Line 1 of a long comment", "A reply")
    }

    @Test
    fun recentNotificationsShowPostsCommentsWithTheirParentsAndOpenTheBrowser() {
        val (post, comment, reply) = storeNotifiedListings()
        val main = startMain()
        val page = AppRun.page<RecentNotificationsFragment>(main)
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Three items: the new post, the comment with its thread, and the reply with its comment
        // and thread.
        waitFor("notifications") { list.adapter?.itemCount == 3 }
        val items = (0 until 3).map { position ->
            list.scrollToPosition(position)
            // Each position is scrolled into view first, since RecyclerView binds only rows near
            // the viewport; a holder counts once it shows some text.
            waitFor("item $position") { list.findViewHolderForAdapterPosition(position)?.takeIf { texts(it.itemView).isNotEmpty() } }
        }
        // The reply row is a threesome: a header naming the thread, then the comment it answers,
        // with the reply last.
        val threesome = texts((items[0] as RecentNotificationThreesomeViewHolder).itemView)
        assertTrue(threesome[0].startsWith("carol commented on An older thread"))
        assertTrue(threesome[2].startsWith(comment) && threesome.last() == reply)
        val couple = items.filterIsInstance<RecentNotificationCoupleViewHolder>().single()
        assertTrue(texts(couple.itemView)[2].startsWith(comment))
        assertEquals(post, texts(items.filterIsInstance<RecentNotificationPostViewHolder>().single().itemView)[1])

        val button = page.findViewById<View>(R.id.floating_action_button)
        // The scrolling above left the list below the top, where the scroll-to-top button shows.
        waitFor("button shown away from the top") { list.computeVerticalScrollOffset() > 0 && button.isShown }
        val body = couple.itemView.findViewById<TextView>(R.id.comment_body_text_view)
        // Long comments start at five lines; read more lifts the limit to Int.MAX_VALUE.
        waitFor("collapsed") { body.maxLines == 5 }
        AppRun.click(couple.itemView, R.id.comment_read_more_text_view)
        waitFor("expanded") { body.maxLines == Int.MAX_VALUE }
        // The floating button scrolls the list back to offset 0.
        AppRun.click(page, R.id.floating_action_button)
        waitFor("back at the top") { list.computeVerticalScrollOffset() == 0 }

        // Tapping the reply's comment container opens a VIEW intent at the reply's link, built
        // from subreddit, post id and comment id.
        tapItem(list, reply, R.id.comment_container)
        val browser = waitFor("browser") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://www.reddit.com/r/threads$run/comments/q1$run/comment/m2$run/", browser.action to browser.dataString)
    }

    @Test
    fun tappedNotificationOpensItsListingInTheBrowser() {
        val (_, _, reply) = storeNotifiedListings()
        val notification = notifications().single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(reply) }
        // Robolectric's saved intent of the notification starts the main activity, which opens the
        // same reply link as tapping it in the list.
        val main = startMain(shadowOf(notification.contentIntent).savedIntent)
        val browser = waitFor("browser") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to "https://www.reddit.com/r/threads$run/comments/q1$run/comment/m2$run/", browser.action to browser.dataString)
    }

    @Test
    fun cleanUpDeletesListingsOlderThanItsPeriodAndKeepsWhatSubscriptionsNeed() {
        storeNotifiedListings()
        // Milliseconds, matching the post times and the clean-up period.
        val day = TimeUnit.DAYS.toMillis(1)
        val nowMillis = System.currentTimeMillis()
        val subreddit = "t5_threads$run"
        io {
            // Two extra posts in the thread's subreddit, three days and half a day old; with a
            // two-day period only the first falls outside it.
            database().getSubscriptionListingsDao().insertTables(listOf(
                AboutSubredditTable(subreddit, "threads", 5, "threads$run", ""),
                ListingPostTable("t3_old$run", subreddit, "t2_a1", nowMillis - 3 * day, "Three days old", "/r/x/comments/old/", "https://example.com", ""),
                ListingPostTable("t3_recent$run", subreddit, "t2_a1", nowMillis - day / 2, "Half a day old", "/r/x/comments/recent/", "https://example.com", "")
            )).blockingAwait()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, cleanUp(2 * day))

        val kept = notified()
        assertTrue("Three days old" !in kept)
        // The new post and the reply are minutes old, so they stay alongside the half-day post.
        assertTrue(kept.containsAll(listOf("Half a day old", "A new post", "A reply")))
        // The thread subscription's title is still found by the key of subreddit id, underscore
        // and thread id.
        val threadTitle = io { database().getSubscriptionDataDao().getThreadSubscriptionThreadTitle("${subreddit}_t3_q1$run").blockingGet() }
        assertEquals("An older thread", threadTitle)
    }

    /** A followed user comments twice on one post; a post by a deleted author arrives after a clean-up. */
    @Test
    fun aListingPulledAgainOrByADeletedAuthorDoesNotFailLaterRuns() {
        val erin = "erin_carves$run"
        val gail = "gail_trims$run"
        // Comments by the followed user on post w1; only id and creation time vary.
        val comment = { id: String, created: Long -> """{"id": "$id$run", "post": "w1$run", "author": "$erin", "body": "Walnut, comment $id", "created_utc": $created}""" }
        AppRun.standIn.add("""{"users": [{"id": "e$run", "name": "$erin", "icon_img": ""}, {"id": "g$run", "name": "$gail", "icon_img": ""}]}""")
        // wood is not subscribed; comment e1 arrives only through the user subscription.
        addSubreddit("wood", post("w1", "wood", "Oak or walnut for a desk?", now - 3600), comment("e1", now + 60))
        val bonsai = addSubreddit("bonsai", post("b1", "bonsai", "Bonsai b1", author = gail))
        AppRun.storeUser("t2_e$run", erin)
        AppRun.storeSubreddit(bonsai, "bonsai$run")
        // First update, then a one-day clean-up, before the second batch arrives.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(OneTimeWorkRequest.from(UpdateSubscriptionListingsWorker::class.java)))
        assertEquals(WorkInfo.State.SUCCEEDED, cleanUp(TimeUnit.DAYS.toMillis(1)))

        // b2 and b3 are new posts, b3 with no author; e2 is a second comment by the followed user
        // on the same post w1, so w1 is pulled again.
        AppRun.standIn.add("""{"posts": [${post("b2", "bonsai", "Bonsai b2", now + 600, gail)}, ${post("b3", "bonsai", "Bonsai b3", now + 600, null)}],
            "comments": [${comment("e2", now + 600)}]}""")
        // The second update must still succeed and store all three new listings.
        assertEquals(WorkInfo.State.SUCCEEDED, runWorker(OneTimeWorkRequest.from(UpdateSubscriptionListingsWorker::class.java)))
        assertTrue(notified().containsAll(listOf("Walnut, comment e2", "Bonsai b2", "Bonsai b3")))
    }

    /** The clean-up deletes the deleted-author user; subscribing to a thread by a deleted author still works. */
    @Test
    fun aThreadByADeletedAuthorIsSubscribedToAfterACleanUp() {
        // An authorless post in a subreddit nothing subscribes to, added before the clean-up and
        // the app start.
        addSubreddit("pottery", post("k1", "pottery", "Kiln temperatures for stoneware?", author = null))
        assertEquals(WorkInfo.State.SUCCEEDED, cleanUp(TimeUnit.DAYS.toMillis(1)))
        val main = startMain()
        // Taps the thread button on the Add tab and starts the picker it opens.
        val picker = openPicker<SelectSubredditThreadActivity>(main, R.id.thread_button)
        type(picker.window.decorView, R.id.search_subreddit_edit_text, "pottery$run")
        tapItem(picker.findViewById(R.id.recycler_view), "pottery$run")
        // After the subreddit is chosen, the same picker lists its threads.
        val threads = waitFor("threads") { picker.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { "Kiln temperatures for stoneware?" in texts(it) } }
        tapItem(threads, "Kiln temperatures for stoneware?")
        waitFor("picker closed") { picker.isFinishing }
        // Subscribing from the Add tab after the picker closed.
        click(page<AddSubscriptionFragment>(main), R.id.subscribe_button)
        // My Subscriptions shows the section header, the thread title and its subreddit name.
        waitForTexts("listed", listOf("Threads", "Kiln temperatures for stoneware?", "r/pottery$run")) { page<MySubscriptionsFragment>(main) }
    }

    @Test
    fun firstCallIsRefusedThenTheAppFetchesATokenAndTheCallSucceeds() {
        val main = startMain()
        // Tokens issued before the call, so the check below counts only this test's.
        val tokens = AppRun.standIn.tokens.size
        val viewModel = ViewModelProvider(main, main.viewModelFactory)[SelectSubredditViewModel::class.java]
        viewModel.setQuery("andro")
        // The query "andro" must yield a single subreddit; the first emission is awaited for up to
        // 15 seconds.
        assertEquals(listOf("androiddev"), viewModel.getSubreddits().firstOrError().timeout(15, TimeUnit.SECONDS).blockingGet().map { it.displayName })
        // Exactly one new token: the first call is refused, the app fetches a token and the call
        // then succeeds.
        assertEquals(tokens + 1, AppRun.standIn.tokens.size)
    }
}
