/*
 * Reads the details of one subscription given its id: the subreddit display name, the thread id
 * and title, the user name, and the keywords. Each method returns a Single that runs its query
 * when subscribed. Each name lookup matches only one kind of subscription, so the caller must
 * choose the one that fits the subscription's kind.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dalvato.notifyforreddit.database.table.KeywordTable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class SubscriptionDataDao {

    @Query("SELECT AboutSubredditTable.displayName FROM SubscriptionSubredditTable INNER JOIN AboutSubredditTable"
            + " ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.subredditId"
            + " WHERE SubscriptionSubredditTable.subscriptionId = :subscriptionId"
        )
    /**
     * A Room Single query that finds no row fails with EmptyResultSetException instead of
     * emitting, so calling this for a thread or user subscription errors.
     */
    abstract fun getSubredditSubscriptionSubredditDisplayName(subscriptionId: String): Single<String>

    @Query("SELECT threadId FROM SubscriptionThreadTable WHERE subscriptionId = :subscriptionId")
    abstract fun getThreadId(subscriptionId: String): Single<String>

    @Query("SELECT ListingPostTable.title FROM SubscriptionThreadTable INNER JOIN ListingPostTable"
            + " ON SubscriptionThreadTable.threadId = ListingPostTable.localId"
            + " WHERE SubscriptionThreadTable.subscriptionId = :subscriptionId")
    /**
     * Matches the stored threadId against ListingPostTable.localId, the same join that
     * getThreadSubscriptions uses.
     */
    abstract fun getThreadSubscriptionThreadTitle(subscriptionId: String): Single<String>

    @Query("SELECT AboutUserTable.name FROM SubscriptionUserTable INNER JOIN AboutUserTable"
            + " ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname"
            + " WHERE SubscriptionUserTable.subscriptionId = :subscriptionId")
    /**
     * Resolves the stored authorFullname through AboutUserTable.fullname to the display name.
     */
    abstract fun getUserName(subscriptionId: String): Single<String>

    @Transaction
    @Query("SELECT * FROM KeywordTable "
            + "INNER JOIN SubscriptionSubredditKeywordTable ON KeywordTable.id = SubscriptionSubredditKeywordTable.keywordId "
            + "WHERE SubscriptionSubredditKeywordTable.subscriptionId = :subscriptionId "
            + "UNION "
            + "SELECT * FROM KeywordTable "
            + "INNER JOIN SubscriptionUserKeywordTable ON KeywordTable.id = SubscriptionUserKeywordTable.keywordId "
            + "WHERE SubscriptionUserKeywordTable.subscriptionId = :subscriptionId "
            + "UNION "
            + "SELECT * FROM KeywordTable "
            + "INNER JOIN SubscriptionThreadKeywordTable ON KeywordTable.id = SubscriptionThreadKeywordTable.keywordId "
            + "WHERE SubscriptionThreadKeywordTable.subscriptionId = :subscriptionId")
    /**
     * UNION merges the three junction lookups and drops duplicate rows. Room maps the selected
     * columns onto KeywordTable. Because the return type is a list, a subscription without
     * keywords emits an empty list rather than an error.
     */
    abstract fun getSubscriptionKeywords(subscriptionId: String): Single<List<KeywordTable>>

}
