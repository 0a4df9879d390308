/*
 * Prunes cached listings older than a cutoff, then removes subreddit and user rows that nothing
 * refers to any more. The public method wraps one transaction in a deferred Completable, so all
 * five deletes commit together. The order matters: listings are removed first, so the subreddit
 * and user clean-ups check against the reduced reference sets.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Completable

@Dao
abstract class DeleteOldSubscribedListingsDao {

    @Transaction
    protected open fun deleteOldSubscribedListingsInTransaction(createdUTC: Long) {
        cleanUpSubscribedCommentsBefore(createdUTC)
        cleanUpSubscribedPostsBefore(createdUTC)
        cleanUpListingTable()
        cleanUpSubreddits()
        cleanUpUsers()
    }

    fun deleteOldSubscribedListings(createdUTC: Long) = Completable.fromCallable { deleteOldSubscribedListingsInTransaction(createdUTC) }!!

    /**
     * Only ListingTable rows with a non-null sourceUserSubscription are aged out. The comparison
     * is strict, so a row created exactly at the cutoff stays.
     */
    @Query("DELETE FROM ListingTable "
            + "WHERE sourceUserSubscription IS NOT NULL "
            + "AND createdUTC < :createdUTC")
    protected abstract fun cleanUpSubscribedCommentsBefore(createdUTC: Long)

    /**
     * Posts still referenced by SubscriptionListingTable are kept whatever their age. The IS NOT
     * NULL filter is needed because NOT IN against a set containing NULL matches no row.
     */
    @Query("DELETE FROM ListingPostTable "
            + "WHERE name NOT IN ("
            + "SELECT postName FROM SubscriptionListingTable WHERE postName IS NOT NULL) "
            + "AND createdUTC < :createdUTC")
    protected abstract fun cleanUpSubscribedPostsBefore(createdUTC: Long)

    @Query("DELETE FROM ListingTable "
            + "WHERE sourceUserSubscription IS NOT NULL "
            + "AND name NOT IN ("
            + "SELECT postName FROM ListingPostTable)")
    protected abstract fun cleanUpListingTable()

    /**
     * A subreddit row survives while any subscription, listing or post still carries its id.
     */
    @Query("DELETE FROM AboutSubredditTable "
            + "WHERE subredditId NOT IN ("
            + "SELECT subredditId FROM SubscriptionSubredditTable) AND "
            + "subredditId NOT IN ("
            + "SELECT subredditId FROM ListingTable) AND "
            + "subredditId NOT IN ("
            + "SELECT subredditId FROM ListingPostTable)")
    protected abstract fun cleanUpSubreddits()

    /**
     * Runs after the listing deletes, so authors who appeared only in removed listings lose their
     * row, including the placeholder deleted author once nothing uses it.
     */
    @Query("DELETE FROM AboutUserTable "
            + "WHERE fullname NOT IN ("
            + "SELECT authorFullname FROM SubscriptionUserTable) AND "
            + "fullname NOT IN ("
            + "SELECT authorFullname FROM ListingTable) AND "
            + "fullname NOT IN ("
            + "SELECT authorFullname FROM ListingPostTable)")
    protected abstract fun cleanUpUsers()
}
