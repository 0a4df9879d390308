/*
 * Checks order and limits of two listing queries on twelve posts inserted in random order:
 * getNotifiedListings(10) returns the ten newest, and the recent-notifications paging source
 * limited to seven pages them as five, then two.
 */
package com.dalvato.notifyforreddit

import androidx.paging.PagingSource
import androidx.paging.rxjava3.RxPagingSource
import com.dalvato.notifyforreddit.AppRun.database
import com.dalvato.notifyforreddit.AppRun.io
import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import org.junit.Assert.assertEquals
import org.junit.Test

/** The queries that feed the notifications and the recent-notifications tab, on the database from the asset. */
class DatabaseTest : AppTest() {

    /**
     * Casts to Page, so an Error or Invalid result fails the test with a ClassCastException; pairs
     * the titles with nextKey.
     */
    private fun titles(page: PagingSource.LoadResult<Int, Listing>) =
        (page as PagingSource.LoadResult.Page).data.map { it.listingPost!!.post.title } to page.nextKey

    /** The posts' author is the asset's deleted user, whom the foreign keys need. */
    @Test
    fun notifiedListingsComeNewestFirstWithinTheirLimits() {
        val dao = database().getSubscriptionListingsDao()
        // Post n is created at n * 1000, so a higher number is newer: post 12 at 12000 is the
        // newest.
        val posts = (1..12).map { ListingPostTable("t3_$it", "t5_s", "t2_deleted", it * 1000L, "Post $it", "/r/s/comments/$it/", "", "") }
        // Shuffling shows that the order comes from the query, not the insert; the subreddit row
        // comes before the posts in the same insert.
        io { dao.insertTables(listOf(AboutSubredditTable("t5_s", "S", 1, "s", "")) + posts.shuffled()).blockingAwait() }

        // Limit 10 of 12 posts gives posts 12 down to 3; posts 1 and 2 are left out.
        assertEquals((12 downTo 3).map { "Post $it" }, io { dao.getNotifiedListings(10).blockingGet() }.map { it.listingPost!!.post.title })

        val source = database().getRecentNotificationsDao().getRecentNotificationsFromSubscriptions(7) as RxPagingSource<Int, Listing>
        // Refresh with no key and load size 5 gives posts 12 to 8 and next key 5.
        val first = io { source.loadSingle(PagingSource.LoadParams.Refresh(null, 5, false)).blockingGet() }
        assertEquals((12 downTo 8).map { "Post $it" } to 5, titles(first))
        val second = io { source.loadSingle(PagingSource.LoadParams.Append(5, 5, false)).blockingGet() }
        // Append from key 5 gets only the last 2 of the 7, posts 7 and 6, and a null next key ends
        // paging.
        assertEquals(listOf("Post 7", "Post 6") to null, titles(second))
    }

}
