/*
 * Removes one subscription and reports which cached listings belong to it.
 * getListingIdsForSubscription resolves the subscription through the kind-specific subscription
 * tables, so its answer depends on those rows still being present. deleteSubscription deletes the
 * base row and prunes unused keywords in one transaction. That transaction is deferred until its
 * Completable is subscribed.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
abstract class DeleteSubscriptionDao {

    /**
     * Returns the listing IDs for the listings matching the subscription.
     */
    @Query("SELECT ListingPostTable.name FROM ListingPostTable WHERE"
            + " subredditId = ( "
            + "SELECT subredditId FROM SubscriptionSubredditTable WHERE subscriptionId = :subscriptionId)"
            + " OR name = ( "
            + "SELECT threadId FROM SubscriptionThreadTable WHERE subscriptionId = :subscriptionId)"
            + " OR authorFullname = ( "
            + "SELECT authorFullname FROM SubscriptionUserTable WHERE subscriptionId = :subscriptionId)"
            + " UNION SELECT ListingTable.postName as name FROM ListingTable WHERE"
            + " subredditId = ( "
            + "SELECT subredditId FROM SubscriptionSubredditTable WHERE subscriptionId = :subscriptionId)"
            + " OR postName = ( "
            + "SELECT threadId FROM SubscriptionThreadTable WHERE subscriptionId = :subscriptionId)"
            + " OR authorFullname = ( "
            + "SELECT authorFullname FROM SubscriptionUserTable WHERE subscriptionId = :subscriptionId)"
            )
    /**
     * Each scalar subquery yields the subscription's subredditId, threadId or authorFullname, or
     * NULL for the two kinds it is not. A comparison with NULL matches nothing, so only the
     * subscription's own kind selects rows. UNION merges post names with the postName of
     * ListingTable rows and drops duplicates. For example, a thread subscription returns the
     * thread's post name once, even when comments also point to it.
     */
    abstract fun getListingIdsForSubscription(subscriptionId: String): Single<List<String>>

    @Transaction
    protected open fun deleteSubscriptionInTransaction(subscriptionId: String) {
        deleteSubscriptionWithId(subscriptionId)
        // Runs after the delete, so keywords used only by this subscription are no longer
        // referenced and get removed.
        cleanUpKeywords()
    }

    fun deleteSubscription(subscriptionId: String) = Completable.fromCallable { deleteSubscriptionInTransaction(subscriptionId) }!!

    @Query("DELETE FROM SubscriptionTable WHERE subscriptionId = :subscriptionId")
    protected abstract fun deleteSubscriptionWithId(subscriptionId: String)

    /**
     * Cleans up keywords from deleted subscriptions.
     */
    @Query("DELETE FROM KeywordTable WHERE keyword NOT IN ("
            + "SELECT keyword FROM SubscriptionSubredditKeywordTable) AND "
            + "keyword NOT IN ("
            + "SELECT keyword FROM SubscriptionThreadKeywordTable) AND "
            + "keyword NOT IN ("
            + "SELECT keyword FROM SubscriptionUserKeywordTable)")
    /**
     * Matches by keyword text. A keyword is kept while any of the three junction tables still
     * lists it, so a keyword shared with another subscription survives.
     */
    protected abstract fun cleanUpKeywords()
}
