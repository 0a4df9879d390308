/*
 * Contract for fetching listings by id, by subreddit, by user or by thread, each delivered as a
 * Single of untyped List<Any>. The subreddit call also takes nullable after and limit arguments.
 */
package com.dalvato.notifyforreddit.service

import com.dalvato.notifyforreddit.database.PostType

import io.reactivex.rxjava3.core.Single

interface ListingsService {
    fun getListingsInfoById(ids: List<String>): Single<List<Any>>
    fun getSubredditListings(subreddit: String, postType: PostType, after: String?, limit: Int?): Single<List<Any>>
    fun getUserListings(userName: String, postType: PostType): Single<List<Any>>
    fun getThreadListings(subreddit: String, threadId: String, postType: PostType): Single<List<Any>>
}
