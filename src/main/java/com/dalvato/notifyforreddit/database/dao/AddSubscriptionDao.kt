/*
 * Writes a new subscription of one of three kinds, subreddit, thread or user, together with the
 * rows it refers to and its keywords. Each public insert method wraps a protected @Transaction
 * method in an RxJava Completable, so nothing runs until the Completable is subscribed, and then
 * all inserts commit or roll back together. Every kind first inserts the base SubscriptionTable
 * row with ABORT. It then replaces the about and listing rows it depends on, inserts the
 * kind-specific row and the keywords, and finally adds one junction row per keyword. If the
 * subscription id already exists, the first insert throws, and the subscriber receives that as an
 * error.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalvato.notifyforreddit.database.RedditDatabase
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.listing.ListingTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class AddSubscriptionDao {

    /**
     * Counts subscription rows of every kind, since each kind also writes a SubscriptionTable row.
     * The Single emits this count once and does not track later changes.
     */
    @Query("SELECT COUNT() FROM SubscriptionTable")
    abstract fun getNumberOfSubscriptions(): Single<Long>

    // In a transaction, so an already existing subscription aborts all of the inserts.
    @Transaction
    protected open fun insertSubredditSubscriptionInTransaction(
        subscription: SubscriptionSubredditTable,
        keywords: List<KeywordTable>,
        aboutSubredditTable: AboutSubredditTable,
    ) {
        // Runs first, so a conflicting subscriptionId fails before any other row is written and
        // the transaction rolls back with nothing changed.
        insertSubscription(SubscriptionTable(subscription.subscriptionId))
        // REPLACE refreshes an already stored subreddit row instead of failing, so subscribing to
        // a subreddit already known from cached listings still works.
        insertSubreddit(aboutSubredditTable)
        insertSubredditSubscription(subscription)
        // Plain @Insert uses ABORT, so any constraint conflict on a keyword row rolls back the
        // whole subscription.
        insertKeywords(keywords)
        // Adds one junction row per keyword, keyed by subredditId, keyword text and group. For
        // example, two keywords give two rows, and an empty list adds none.
        keywords.forEach { insertSubscriptionSubredditKeyword(subscription.subredditId, it.keyword, it.group) }
    }

    /**
     * fromCallable defers the transaction until subscription and runs it on whatever scheduler the
     * caller subscribes on. A thrown exception becomes onError.
     */
    fun insertSubredditSubscription(
        subscription: SubscriptionSubredditTable,
        keywords: List<KeywordTable>,
        aboutSubredditTable: AboutSubredditTable,
    ) = Completable.fromCallable {
        insertSubredditSubscriptionInTransaction(subscription, keywords, aboutSubredditTable)
    }!!

    // In a transaction, so an already existing subscription aborts all of the inserts.
    @Transaction
    protected open fun insertThreadSubscriptionInTransaction(
        subscription: SubscriptionThreadTable,
        keywords: List<KeywordTable>,
        dependencyTables: List<Any>
    ) {
        // dependencyTables mixes row types, and filterIsInstance splits it by class. Objects of
        // any other class are dropped without an error.
        val subreddits = dependencyTables.filterIsInstance<AboutSubredditTable>()
        val users = dependencyTables.filterIsInstance<AboutUserTable>()
        val posts = dependencyTables.filterIsInstance<ListingPostTable>()
        // Derives a ListingTable row from each post with the same name and creation time. For
        // example, a post named P created at 100 yields ListingTable(P, 100).
        val listings = posts.map {
            ListingTable(it.name, it.createdUtc)
        }
        insertSubscription(SubscriptionTable(subscription.subscriptionId))
        insertSubreddits(subreddits)
        // The user that the mappers give to a post without an author, which a clean-up may delete.
        insertUsers(users + RedditDatabase.AUTHOR_DELETED)
        // Listing rows go in before the posts. Both use REPLACE, so cached copies are overwritten
        // with the fetched ones.
        insertListings(listings)
        insertPosts(posts)
        insertThreadSubscription(subscription)
        insertKeywords(keywords)
        // Thread keyword junction rows carry both subredditId and threadId to identify the thread.
        keywords.forEach { insertSubscriptionThreadKeyword(subscription.subredditId, subscription.threadId, it.keyword, it.group) }
    }

    fun insertThreadSubscription(
        subscription: SubscriptionThreadTable,
        keywords: List<KeywordTable>,
        dependencyTables: List<Any>
        ) = Completable.fromCallable {
        insertThreadSubscriptionInTransaction(subscription, keywords, dependencyTables)
    }!!

    // In a transaction, so an already existing subscription aborts all of the inserts.
    @Transaction
    protected open fun insertUserSubscriptionInTransaction(
        subscription: SubscriptionUserTable,
        keywords: List<KeywordTable>,
        aboutUserTable: AboutUserTable,
    ) {
        // Same ordering as the other kinds: the base row goes first, so a duplicate id aborts the
        // transaction before the user row is replaced.
        insertSubscription(SubscriptionTable(subscription.subscriptionId))
        insertUser(aboutUserTable)
        insertUserSubscription(subscription)
        insertKeywords(keywords)
        // User keyword junction rows are keyed by authorFullname rather than by subscriptionId.
        keywords.forEach { insertSubscriptionUserKeyword(subscription.authorFullname, it.keyword, it.group) }
    }

    fun insertUserSubscription(
        subscription: SubscriptionUserTable,
        keywords: List<KeywordTable>,
        aboutUserTable: AboutUserTable,
    ) = Completable.fromCallable {
        insertUserSubscriptionInTransaction(subscription, keywords, aboutUserTable)
    }!!

    /**
     * This is the one insert whose conflict is meant to throw. It raises SQLiteConstraintException
     * and rolls back the enclosing transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertSubscription(subscription: SubscriptionTable)

    @Insert
    protected abstract fun insertSubredditSubscription(subscription: SubscriptionSubredditTable)

    @Insert
    protected abstract fun insertThreadSubscription(subscription: SubscriptionThreadTable)

    @Insert
    protected abstract fun insertUserSubscription(subscription: SubscriptionUserTable)

    @Insert
    protected abstract fun insertKeywords(keywords: List<KeywordTable>)

    /**
     * `group` is back-quoted because GROUP is an SQL keyword and would not parse as a bare column
     * name.
     */
    @Query("INSERT INTO SubscriptionSubredditKeywordTable (subredditId, keyword, `group`) "
            + "VALUES (:subredditId, :keyword, :group)")
    protected abstract fun insertSubscriptionSubredditKeyword(subredditId: String, keyword: String, group: String)

    @Query("INSERT INTO SubscriptionThreadKeywordTable (subredditId, threadId, keyword, `group`) "
            + "VALUES (:subredditId, :threadId, :keyword, :group)")
    protected abstract fun insertSubscriptionThreadKeyword(subredditId: String, threadId: String, keyword: String, group: String)

    @Query("INSERT INTO SubscriptionUserKeywordTable (authorFullname, keyword, `group`) "
            + "VALUES (:authorFullname, :keyword, :group)")
    protected abstract fun insertSubscriptionUserKeyword(authorFullname: String, keyword: String, group: String)

    /**
     * REPLACE deletes the conflicting row and inserts the new one, so the most recently fetched
     * subreddit data wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSubreddit(subreddit: AboutSubredditTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSubreddits(subreddits: List<AboutSubredditTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertUser(user: AboutUserTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertUsers(users: List<AboutUserTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertListings(listings: List<ListingTable>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertPosts(posts: List<ListingPostTable>)

    /**
     * Room re-runs the query and emits again after each change to SubscriptionTable, so observers
     * see the flag flip on add or delete. COUNT() > 0 yields 0 or 1, which Room maps to a Boolean.
     */
    @Query("SELECT COUNT() > 0 FROM SubscriptionTable WHERE subscriptionId = :subscriptionId")
    abstract fun observeSubscriptionExists(subscriptionId: String): Observable<Boolean>

}
