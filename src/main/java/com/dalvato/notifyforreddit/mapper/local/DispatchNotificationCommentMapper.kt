/*
 * Builds the comment variant of a dispatched notification from a joined comment row. It takes the
 * comment's name and body, its author's name and icon, and the parent post's title. A keyword list
 * from the related subscriptions is gathered at the same time.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.DispatchNotification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DispatchNotificationCommentMapper @Inject constructor() :
    Mapper<ListingComment, DispatchNotification.Comment> {

    override fun map(objectToMap: ListingComment): DispatchNotification.Comment {
        val includeKeywords =
            objectToMap.getCommentIncludeKeywords()

        return DispatchNotification.Comment(
            commentName = objectToMap.comment.name,
            commentUserName = objectToMap.user.user.name,
            postTitle = objectToMap.parentPost.post.title,
            commentBody = objectToMap.comment.body,
            commentUserIconUrl = objectToMap.user.user.iconUrl,
        )
    }

    /**
     * Joins subreddit, then thread, then user subscription keywords in that order and keeps only
     * each keyword's text. A null subscription adds nothing, and a keyword found in two sources
     * appears twice.
     */
    private fun ListingComment.getCommentIncludeKeywords(): List<String> {
        val subredditKeywords = subreddit.subredditSubscription?.keywords ?: listOf()
        val threadKeywords = parentPost.threadSubscription?.keywords ?: listOf()
        val userKeywords = user.userSubscription?.keywords ?: listOf()

        return (subredditKeywords + threadKeywords + userKeywords).map { it.keyword }
    }
}
