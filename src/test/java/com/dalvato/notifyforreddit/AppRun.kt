package com.dalvato.notifyforreddit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import com.dalvato.notifyforreddit.database.RedditDatabase
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.mapper.room.KeywordTableMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionSubredditTableMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionThreadTableMapper
import com.dalvato.notifyforreddit.mapper.room.SubscriptionUserTableMapper
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.ui.MainActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import redditstandin.RedditStandIn
import java.io.File
import java.time.Duration
import java.time.Instant

/**
 * What the tests share: one Reddit stand-in on a free loopback port with the example data and the
 * setting that points the app at it (set before the application starts, from @BeforeClass),
 * waiting on the main looper, and the steps that a user takes on the screens.
 */
object AppRun {

    val standIn = RedditStandIn(File("stubs/reddit-api/example-data.json"))
    val url = standIn.start().also {
        System.setProperty("reddit.oauth.url", it)
        System.setProperty("reddit.authorization.url", it)
    }

    /** The app's clock starts at the wall clock (Robolectric's starts near 0). */
    fun setClock() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
    }

    /**
     * The database and WorkManager keep their instances in statics, which outlive a test's
     * application: dropped after each test, so that the next application builds its own.
     */
    fun dropSingletons() {
        RedditDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    fun database(): RedditDatabase = RedditDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** Runs call off the main thread, where Room refuses to work, and waits for its result. */
    fun <T : Any> io(call: () -> T): T = Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet()

    /** Stores a subscription to a subreddit of the example data through the app's DAO and mappers. */
    fun storeSubreddit(id: String, displayName: String, vararg keywords: Keyword) =
        database().getAddSubscriptionDao().insertSubredditSubscription(
            SubscriptionSubredditTableMapper().map(id), keywords.map(KeywordTableMapper()::map),
            AboutSubredditTable(id, displayName.replaceFirstChar(Char::uppercase), 1, displayName, "")
        ).subscribeOn(Schedulers.io()).blockingAwait()

    fun storeUser(fullname: String, name: String, vararg keywords: Keyword) =
        database().getAddSubscriptionDao().insertUserSubscription(
            SubscriptionUserTableMapper().map(fullname), keywords.map(KeywordTableMapper()::map), AboutUserTable(fullname, name, "")
        ).subscribeOn(Schedulers.io()).blockingAwait()

    /** A thread, with its post, its subreddit's display name and its author. */
    fun storeThread(post: ListingPostTable, displayName: String, author: AboutUserTable) =
        database().getAddSubscriptionDao().insertThreadSubscription(
            SubscriptionThreadTableMapper().map(post.subredditId, post.name), emptyList(),
            listOf(AboutSubredditTable(post.subredditId, displayName.replaceFirstChar(Char::uppercase), 1, displayName, ""), author, post)
        ).subscribeOn(Schedulers.io()).blockingAwait()

    /** Runs the main looper, with the app's other threads working, until condition holds. */
    fun <T> waitFor(what: String, seconds: Long = 15, condition: () -> T?): T {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Waits until the visible texts under view are expected. */
    fun waitForTexts(what: String, expected: List<String>, view: () -> View) {
        try {
            waitFor(what) { texts(view()) == expected }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}: ${texts(view())}")
        }
    }

    /** The texts of the visible views under view, depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun startMain(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    fun tab(main: Activity, position: Int) = main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()

    /** The fragments under manager, with those that they hold, such as the main screen's pages. */
    fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The view of the main screen's page of the given fragment class. */
    inline fun <reified T : Fragment> page(main: AppCompatActivity): View =
        waitFor("page ${T::class.simpleName}") { fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()?.view }

    /** Taps the item of list that shows text, on its content. */
    fun tapItem(list: RecyclerView, text: String, id: Int = R.id.content_container) =
        tap(waitFor("item $text") { (0 until list.childCount).map { list.getChildAt(it) }.find { text in texts(it) } }.findViewById(id))

    fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

    private var lastTap = 0L

    /** The app takes one tap a second on a button, and one navigation a second. */
    private fun tap(view: View) {
        Thread.sleep(maxOf(0, lastTap + 1100 - System.nanoTime() / 1_000_000))
        view.performClick()
        lastTap = System.nanoTime() / 1_000_000
    }

    /** Taps a button once it is shown and enabled. */
    fun click(root: View, id: Int) = tap(waitFor("enabled ${root.resources.getResourceEntryName(id)}") {
        root.findViewById<View>(id).takeIf { it.isShown && it.isEnabled }
    })

    /** Types a keyword into the include or exclude field of the Add tab and taps its Add button. */
    fun addKeyword(add: View, include: Boolean, word: String) {
        type(add, if (include) R.id.include_keyword_edit_text else R.id.exclude_keyword_edit_text, word)
        click(add, if (include) R.id.include_keyword_button else R.id.exclude_keyword_button)
    }

    /** Taps a picker button of the Add tab and starts the activity that it opens. */
    inline fun <reified T : Activity> openPicker(main: Activity, buttonId: Int): T {
        tab(main, 1)
        click(main.window.decorView, buttonId)
        val intent = waitFor("picker") { shadowOf(main).nextStartedActivity }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Types query into the picker's search field and taps the result that shows name. */
    fun pick(picker: Activity, searchId: Int, query: String, name: String) {
        type(picker.window.decorView, searchId, query)
        tapItem(picker.findViewById(R.id.recycler_view), name)
        waitFor("picker closed") { picker.isFinishing }
    }
}

/**
 * The base of the app's tests: the stand-in runs before the application starts, the clock starts at
 * the wall clock, and the static singletons go after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AppRun.url
        }
    }

    @Before
    fun setClock() = AppRun.setClock()

    @After
    fun dropSingletons() = AppRun.dropSingletons()
}
