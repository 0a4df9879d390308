/*
 * Builds the post variant of a dispatched notification from a joined post row. It copies the
 * post's name, title and thumbnail and prefixes the subreddit display name with "r/", so "kotlin"
 * becomes "r/kotlin".
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingPost
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.DispatchNotification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DispatchNotificationPostMapper @Inject constructor() :
    Mapper<ListingPost, DispatchNotification.Post> {

    override fun map(objectToMap: ListingPost): DispatchNotification.Post {
        val includeKeywords =
            objectToMap.getCommentIncludeKeywords()

        return DispatchNotification.Post(
            postName = objectToMap.post.name,
            subredditDisplayNamePrefixed = "r/${objectToMap.subreddit.subreddit.displayName}",
            postTitle = objectToMap.post.title,
            postThumbnail = objectToMap.post.thumbnail,
        )
    }

    /**
     * A post row carries no thread subscription, so only subreddit and then user keywords are
     * joined, as plain text. A null subscription contributes an empty list.
     */
    private fun ListingPost.getCommentIncludeKeywords(): List<String> {
        val subredditKeywords = subreddit.subredditSubscription?.keywords ?: listOf()
        val userKeywords = user.userSubscription?.keywords ?: listOf()

        return (subredditKeywords + userKeywords).map { it.keyword }
    }
}
