/*
 * Builds a paged RxJava stream of SelectThread items for one subreddit and sort order. Whenever
 * Paging needs a new source, the factory creates a fresh ThreadPagingSource with the same API,
 * subreddit, sort and the config's page size. Each emitted PagingData is then mapped item by item:
 * the child's data is cast to RemotePost, or null when it is some other kind, and the result goes
 * to the mapper.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava3.flowable

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.service.ThreadPagingService
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThreadPagingServiceImpl @Inject constructor(
    private val redditApi: RedditApi,
    private val selectThreadMapper: Mapper<RemoteChildData.RemotePost?, SelectThread>,
    private val schedulerProvider: SchedulerProvider,
) : ThreadPagingService {

    /**
     * Only pageSize reaches the source, which sends it as the request limit, so a first load also
     * asks for pageSize posts.
     */
    override fun getThreads(
        subredditName: String,
        sortType: String,
        pagingConfig: PagingConfig,
    ): Flowable<PagingData<SelectThread>> = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            ThreadPagingSource(
                redditApi,
                subredditName,
                sortType,
                pagingConfig.pageSize,
                schedulerProvider
            )
        },
    ).flowable
        .map { it.map { selectThreadMapper.map(it.data as? RemoteChildData.RemotePost) } }

}
