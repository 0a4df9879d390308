/*
 * Fetches listings for a subreddit, a single thread, a user or a set of ids, and runs every
 * response through one shared mapper that yields an untyped List<Any>. The PostType value is sent
 * as the request's type argument, and callers must check or cast each item themselves.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import com.dalvato.notifyforreddit.database.PostType
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.service.ListingsService
import com.dalvato.notifyforreddit.utils.commaSeparatedString

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListingsServiceImpl @Inject constructor(
    private val redditApi: RedditApi,
    private val responseMapper: Mapper<RemoteResponse, List<Any>>
) : ListingsService {

    /**
     * after and limit may be null and are handed to the API as they are.
     */
    override fun getSubredditListings(
        subreddit: String,
        postType: PostType,
        after: String?,
        limit: Int?
    ): Single<List<Any>> {
        return redditApi
            .getThreads(subreddit, postType.value, after, limit)
            .map { remoteResponse -> responseMapper.map(remoteResponse) }
    }

    override fun getThreadListings(
        subreddit: String,
        threadId: String,
        postType: PostType
    ): Single<List<Any>> {
        // This endpoint returns several responses; each is mapped on its own and the results are
        // appended in order into one ArrayList. For example, responses mapping to two and five
        // items give a seven-item list.
        return redditApi
            .getThreadListings(subreddit, threadId, postType.value)
            .flattenAsObservable { remoteResponseList -> remoteResponseList }
            .map { remoteResponse -> responseMapper.map(remoteResponse) }
            .collect({ ArrayList<Any>() }, { acc, it -> acc.addAll(it) })
            .map { it as List<Any> }
    }

    override fun getUserListings(userName: String, postType: PostType): Single<List<Any>> {
        return redditApi
            .getUserListings(userName, postType.value)
            .map { remoteResponse -> responseMapper.map(remoteResponse) }
    }

    /**
     * All ids travel in one joined argument, so a single request covers the batch.
     */
    override fun getListingsInfoById(ids: List<String>): Single<List<Any>> {
        return redditApi
            .getListingsInfoById(ids.commaSeparatedString())
            .map { remoteResponse -> responseMapper.map(remoteResponse) }
    }

}
