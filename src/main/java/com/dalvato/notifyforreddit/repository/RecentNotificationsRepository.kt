/*
 * Exposes recent notifications as a paged RxJava stream: a Pager built from the caller's config
 * loads pages from a DAO paging source capped by limit, and each loaded Listing is turned into a
 * RecentNotificationItem by the injected mapper.
 */
package com.dalvato.notifyforreddit.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava3.flowable
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao
import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentNotificationsRepository @Inject constructor(
    private val recentNotificationsDao: RecentNotificationsDao,
    private val recentNotificationItemMapper: Mapper<Listing, RecentNotificationItem>
) {
    fun getNotifications(
        pagingConfig: PagingConfig,
        limit: Int
    ): Flowable<PagingData<RecentNotificationItem>> {
        // The factory lambda makes a new paging source on every call, because Pager asks for a
        // fresh source each time the old one is invalidated and data reloads.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                recentNotificationsDao.getRecentNotificationsFromSubscriptions(limit)
            }
        ).flowable.map { pagingData ->
            pagingData.map { listing -> recentNotificationItemMapper.map(listing) }
        }
    }
}
