/*
 * Feeds the subscription list with one observable stream per subscription kind, plus a total
 * count. Each query starts from SubscriptionTable and inner-joins the kind-specific table and its
 * display rows, so a subscription without a matching about or post row is left out of its list.
 * Room re-queries and emits again whenever a table in the query changes. Each list is sorted by
 * subscriptionId in descending order.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class MySubscriptionsDao {

    @Query("SELECT SubscriptionSubredditTable.*, "
            + "AboutSubredditTable.displayName AS subredditDisplayName "
            + "FROM SubscriptionTable "
            + "INNER JOIN SubscriptionSubredditTable ON SubscriptionTable.subscriptionId = SubscriptionSubredditTable.subscriptionId "
            + "INNER JOIN AboutSubredditTable ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.subredditId "
            + "ORDER BY SubscriptionTable.subscriptionId DESC")
    /**
     * The alias subredditDisplayName must match a property name in the returned model, or Room
     * cannot fill that field.
     */
    abstract fun getSubredditSubscriptions():
            Observable<List<SubscriptionItem.Subscription.Subreddit>>

    @Query("SELECT SubscriptionThreadTable.*, "
            + "AboutSubredditTable.displayName AS subredditDisplayName, "
            + "ListingPostTable.title AS threadTitle "
            + "FROM SubscriptionTable "
            + "INNER JOIN SubscriptionThreadTable ON SubscriptionTable.subscriptionId = SubscriptionThreadTable.subscriptionId "
            + "INNER JOIN AboutSubredditTable ON SubscriptionThreadTable.subredditId = AboutSubredditTable.subredditId "
            + "INNER JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.localId "
            + "ORDER BY SubscriptionTable.subscriptionId DESC")
    /**
     * Joins the post on ListingPostTable.localId against the stored threadId. threadTitle comes
     * from that post row.
     */
    abstract fun getThreadSubscriptions():
            Observable<List<SubscriptionItem.Subscription.Thread>>

    @Query("SELECT SubscriptionUserTable.*, "
            + "AboutUserTable.name AS userName "
            + "FROM SubscriptionTable "
            + "INNER JOIN SubscriptionUserTable ON SubscriptionTable.subscriptionId = SubscriptionUserTable.subscriptionId "
            + "INNER JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname "
            + "ORDER BY SubscriptionTable.subscriptionId DESC")
    /**
     * The user's name column is aliased as userName so Room maps it onto the model.
     */
    abstract fun getUserSubscriptions(): Observable<List<SubscriptionItem.Subscription.User>>

    /**
     * Unlike getNumberOfSubscriptions, this emits a fresh count after every change to
     * SubscriptionTable.
     */
    @Query("SELECT COUNT() FROM SubscriptionTable")
    abstract fun countSubscriptions(): Observable<Long>

}
