package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used for a comment with no parent comment, pairing the thread with its direct reply.
 */
@Singleton
class RecentNotificationCoupleMapper @Inject constructor() :
    Mapper<ListingComment, RecentNotificationItem.Couple> {

    override fun map(objectToMap: ListingComment): RecentNotificationItem.Couple {
        val keywords = objectToMap.getCommentIncludeKeywords()

        // subredditUsername is the parent post's author, while the reply fields use the comment's
        // own author.
        return RecentNotificationItem.Couple(
            id = objectToMap.comment.name,
            threadTitle = objectToMap.parentPost.post.title,
            subredditName = "r/${objectToMap.subreddit.subreddit.displayName}",
            subredditUsername = "u/${objectToMap.parentPost.user.user.name}",
            threadMarkdownPermalink = "https://www.reddit.com${objectToMap.parentPost.post.permalink}",
            replyIconUrl = objectToMap.user.user.iconUrl,
            replyAuthorUsername = objectToMap.user.user.name,
            replyCreatedUtc = objectToMap.comment.createdUtc,
            replyBody = objectToMap.comment.body,
            replyMarkdownPermalink = "https://www.reddit.com${objectToMap.comment.permalink}",
        )
    }

    /**
     * Same order as elsewhere: subreddit, thread, then author keywords, with duplicates kept.
     */
    private fun ListingComment.getCommentIncludeKeywords(): List<String> {
        val subredditKeywords = subreddit.subredditSubscription?.keywords ?: listOf()
        val threadKeywords = parentPost.threadSubscription?.keywords ?: listOf()
        val userKeywords = user.userSubscription?.keywords ?: listOf()

        return (subredditKeywords + threadKeywords + userKeywords).map { it.keyword }
    }
}
