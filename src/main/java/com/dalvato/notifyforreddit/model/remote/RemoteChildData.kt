/*
 * Models the kinds of item a listing child can carry: subreddits, users, posts and comments. Every
 * property is nullable, so callers must handle missing values.
 */
package com.dalvato.notifyforreddit.model.remote

/**
 * Because the class is sealed, a when over these four subtypes can be exhaustive without an else
 * branch.
 */
sealed class RemoteChildData {
    data class RemoteSubreddit(
        val name: String?,
        val title: String?,
        val subscribers: Long?,
        val display_name: String?,
        val icon_img: String?,
    ) : RemoteChildData()


    data class RemoteUser(
        val id: String?,
        val name: String?,
        val icon_img: String?
    ) : RemoteChildData()


    data class RemotePost(
        val name: String?,
        val subreddit_id: String?,
        val author_fullname: String?,
        val created_utc: Long?,
        val subreddit: String?,
        val author: String?,
        val title: String?,
        val permalink: String?,
        val url: String?,
        val thumbnail: String?,
    ) : RemoteChildData()


    /**
     * replies holds another RemoteResponse, so comment threads nest to any depth and are walked by
     * recursing through this field; null means no reply tree.
     */
    data class RemoteComment(
        val name: String?,
        val link_id: String?,
        val parent_id: String?,
        val subreddit_id: String?,
        val author_fullname: String?,
        val created_utc: Long?,
        val body: String?,
        val permalink: String?,
        val replies: RemoteResponse?
    ) : RemoteChildData()

}
