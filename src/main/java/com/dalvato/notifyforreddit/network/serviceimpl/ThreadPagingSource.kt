/*
 * Loads pages of a subreddit listing for Paging through RxJava, keyed by the listing's "after"
 * cursor string. Each load calls the API with the key as the cursor on the io scheduler. It turns
 * the response into a page whose nextKey is the response's cursor, so paging only moves forward.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource

import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Single

class ThreadPagingSource(
    private val redditApi: RedditApi,
    private val subredditName: String,
    private val sortType: String,
    private val limit: Int,
    private val schedulerProvider: SchedulerProvider,
) : RxPagingSource<String, RemoteChild>() {


    /**
     * A refresh starts again from the first page: a key loads the page after it, and with no
     * prevKey the posts before it could not be paged back.
     */
    override fun getRefreshKey(state: PagingState<String, RemoteChild>): String? {
        return null
    }

    /**
     * Paging passes a null key for the first page, so the first request is sent with no cursor and
     * starts at the top of the listing.
     */
    override fun loadSingle(
        params: LoadParams<String>,
    ): Single<LoadResult<String, RemoteChild>> {
        return redditApi.getThreads(
            subreddit = subredditName, after = params.key,
            postType = sortType, limit = limit,
        )
            .subscribeOn(schedulerProvider.io())
            .map { toLoadResult(it) }
            .onErrorReturn {
                // A failure becomes an emitted LoadResult.Error instead of an error signal on the
                // Single. Paging then shows an error state, and a retry can call this method again
                // with the same key.
                LoadResult.Error(it)
            }
    }

    private fun toLoadResult(response: RemoteResponse): LoadResult<String, RemoteChild> {
        // A response with no data or no children gives an empty page, and filterIsInstance drops
        // null entries. A null cursor becomes a null nextKey, which tells Paging there are no more
        // pages.
        return LoadResult.Page(
            data = response.data?.children?.filterIsInstance<RemoteChild>().orEmpty(),
            prevKey = null,
            nextKey = response.data?.after,
        )
    }
}
