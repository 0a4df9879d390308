/*
 * Pages the newest rows of SubscriptionListingsView by createdUTC, with the limit applied to the
 * whole query. Room's PagingSource invalidates and reloads when the underlying tables change.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dalvato.notifyforreddit.database.query.Listing

@Dao
abstract class RecentNotificationsDao {

    @Query("SELECT * FROM SubscriptionListingsView ORDER BY createdUTC DESC LIMIT :limit")
    abstract fun getRecentNotificationsFromSubscriptions(limit: Int): PagingSource<Int, Listing>

}
