/*
 * Stores Reddit posts and comments fetched for subscriptions, and reads and stamps the
 * subscription tables, all through Room. Each public method wraps a protected helper marked
 * @Transaction in an RxJava Completable or Single built with fromCallable, so no database work
 * happens until the caller subscribes, on whatever scheduler it chooses. insertTables accepts a
 * mixed list and sorts it by type. It derives one listing row and one notification row for every
 * post and comment, then writes everything in one transaction. getSubscriptions merges the three
 * subscription tables into one list, and updateSubscriptionLastPull writes one timestamp into all
 * of them.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dalvato.notifyforreddit.database.RedditDatabase
import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.listing.ListingTable
import com.dalvato.notifyforreddit.database.table.notification.SubscriptionNotification
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class SubscriptionListingsDao {

    /**
     * IGNORE leaves an existing subreddit, user, post, comment or listing row untouched when the same
     * key arrives again. Notifications further down use REPLACE instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertSubreddits(subreddits: List<AboutSubredditTable>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertUsers(users: List<AboutUserTable>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertPosts(posts: List<ListingPostTable>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertComments(comments: List<ListingCommentTable>)

    /**
     * These three plain blocking reads are called in this class only from
     * getSubscriptionsInTransaction, which runs them together in one transaction.
     */
    @Query("SELECT * FROM subscription_subreddit")
    protected abstract fun getSubredditSubscriptions(): List<SubscriptionSubredditTable>
    @Query("SELECT * FROM subscription_thread")
    protected abstract fun getThreadSubscriptions(): List<SubscriptionThreadTable>
    @Query("SELECT * FROM subscription_user")
    protected abstract fun getUserSubscriptions(): List<SubscriptionUserTable>

    /**
     * With Room's RxJava support, this Single and the two lookups below fail with an error rather
     * than emit when no row matches the id.
     */
    @Query("SELECT subreddit_extra_name FROM subscription_subreddit WHERE subscription_subreddit_id = :subscriptionId")
    abstract fun getSubredditSubscriptionSubredditDisplayName(subscriptionId: String): Single<String>
    /**
     * Finds the subreddit through the comment that the thread subscription watches, using the
     * comment id stored in subscription_thread.
     */
    @Query("""
        SELECT subreddit_extra_name
        FROM listing_comment
        WHERE listing_comment_name IN (
            SELECT subscription_thread_comment_id
            FROM subscription_thread
            WHERE subscription_thread_id = :subscriptionId
        )
        """)
    abstract fun getThreadSubscriptionSubredditDisplayName(subscriptionId: String): Single<String>
    @Query("SELECT user_name FROM subscription_user WHERE subscription_user_id = :subscriptionId")
    abstract fun getUserSubscriptionUserName(subscriptionId: String): Single<String>

    /**
     * Keywords reach a subscription through the subscription_keyword_extra link table, so a
     * subscription with no linked keywords gets an empty list.
     */
    @Query("""
        SELECT name
        FROM subscription_keyword
        INNER JOIN subscription_keyword_extra
        ON subscription_keyword.subscription_keyword_id = subscription_keyword_extra.subscription_keyword_id
        WHERE subscription_keyword_id IN (SELECT subscription_keyword_id FROM subscription_keyword_extra WHERE subscription_id = :subscriptionId)
        """)
    abstract fun getSubscriptionKeywords(subscriptionId: String): Single<List<KeywordTable>>

    abstract fun getNotifiedListings(limit: Int): Single<List<Listing>>
    /**
     * The combined list holds the subreddit subscriptions first, then the thread subscriptions,
     * then the user subscriptions.
     */
    fun getSubscriptions(): Single<List<Any>> {
        return Single.fromCallable { getSubscriptionsInTransaction() }
    }

    /**
     * A listing that is pulled again keeps its earlier row: REPLACE would delete it first, and the
     * delete would cascade to its post or comment, which other comments may still name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertSubscriptionNotifications(listings: List<SubscriptionNotification>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract fun insertListings(listings: List<ListingTable>)
    /**
     * If any insert throws, the transaction rolls back and the Completable ends with that error,
     * so a batch is stored either whole or not at all.
     */
    fun insertTables(tables: List<Any>): Completable {
        return Completable.fromCallable { insertTablesInTransaction(tables) }
    }

    @Transaction
    protected open fun insertTablesInTransaction(tables: List<Any>) {
        // Elements of any other type fall through all four filters and are silently not stored.
        val subreddits = tables.filterIsInstance<AboutSubredditTable>()
        val users = tables.filterIsInstance<AboutUserTable>()
        val posts = tables.filterIsInstance<ListingPostTable>()
        val comments = tables.filterIsInstance<ListingCommentTable>()
        val listings = ArrayList<ListingTable>()
        // For example, post p plus comments c1 and c2 give the listing rows p, c1, c2 in that
        // order, each keyed by name and carrying its created time, and three notification rows
        // with the same names.
        listings += posts.map { ListingTable(it.name, it.createdUtc) }
        listings += comments.map { ListingTable(it.name, it.createdUtc) }
        val subscriptionNotifications = listings.map { SubscriptionNotification(it.name) }
        // Subreddits, users and listing rows are written before the posts, comments and
        // notifications that carry their names.
        insertSubreddits(subreddits)
        // The user that the mappers give to listings without an author, which a clean-up may delete.
        insertUsers(users + RedditDatabase.AUTHOR_DELETED)
        insertListings(listings)
        insertPosts(posts)
        insertComments(comments)
        insertSubscriptionNotifications(subscriptionNotifications)
    }

    /**
     * Reading all three tables in one transaction keeps a write between the reads from showing up
     * in only part of the list.
     */
    @Transaction
    protected open fun getSubscriptionsInTransaction(): List<Any> {
        val subredditSubscriptions = getSubredditSubscriptions()
        val threadSubscriptions = getThreadSubscriptions()
        val userSubscriptions = getUserSubscriptions()
        val list = ArrayList<Any>()
        list.addAll(subredditSubscriptions)
        list.addAll(threadSubscriptions)
        list.addAll(userSubscriptions)
        return list
    }

    fun updateSubscriptionLastPull(createdUTC: Long): Completable {
        return Completable.fromCallable { updateSubscriptionLastPullInTransaction(createdUTC) }
    }

    /**
     * Every row of all three subscription tables gets the same lastPull value, and the transaction
     * makes the three updates succeed or fail together.
     */
    @Transaction
    protected open fun updateSubscriptionLastPullInTransaction(createdUTC: Long) {
        updateLastPullForSubredditSubscription(createdUTC)
        updateLastPullForThreadSubscription(createdUTC)
        updateLastPullForUserSubscription(createdUTC)
    }

    /**
     * No WHERE clause, so each of these updates touches every subscription row in its table.
     */
    @Query("UPDATE subscription_subreddit SET subreddit_last_pull = :lastPull")
    protected abstract fun updateLastPullForSubredditSubscription(lastPull: Long)
    @Query("UPDATE subscription_thread SET thread_last_pull = :lastPull")
    protected abstract fun updateLastPullForThreadSubscription(lastPull: Long)
    @Query("UPDATE subscription_user SET user_last_pull = :lastPull")
    protected abstract fun updateLastPullForUserSubscription(lastPull: Long)
}
