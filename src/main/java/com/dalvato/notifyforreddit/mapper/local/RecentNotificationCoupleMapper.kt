/*
 * Builds the two-level recent-notification item for a comment, pairing it with its parent post.
 * Display names gain "r/" and "u/" prefixes. Both permalinks are site-relative paths that are
 * appended to the site's base address to form absolute links.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentNotificationCoupleMapper @Inject constructor() :
    Mapper<ListingComment, RecentNotificationItem.Couple> {

    override fun map(objectToMap: ListingComment): RecentNotificationItem.Couple {
        val keywords = objectToMap.getCommentIncludeKeywords()

        // The comment's author supplies the icon and plain name, while the "u/" name comes from
        // the parent post's author. A permalink path "/r/a/comments/x/" becomes the base address
        // followed by that exact path, with no separator added.
        return RecentNotificationItem.Couple(
            commentName = objectToMap.comment.name,
            parentPostTitle = objectToMap.parentPost.post.title,
            subredditDisplayNamePrefixed = "r/${objectToMap.subreddit.subreddit.displayName}",
            parentPostUserNamePrefixed = "u/${objectToMap.parentPost.user.user.name}",
            parentPostPermalink = "https://www.reddit.com${objectToMap.parentPost.post.permalink}",
            commentUserIconUrl = objectToMap.user.user.iconUrl,
            commentUserName = objectToMap.user.user.name,
            commentCreatedUTC = objectToMap.comment.createdUtc,
            commentBody = objectToMap.comment.body,
            commentPermalink = "https://www.reddit.com${objectToMap.comment.permalink}",
        )
    }

    /**
     * Gathers subreddit, then thread, then user subscription keywords as text. Missing
     * subscriptions add nothing, and duplicates are kept.
     */
    private fun ListingComment.getCommentIncludeKeywords(): List<String> {
        val subredditKeywords = subreddit.subredditSubscription?.keywords ?: listOf()
        val threadKeywords = parentPost.threadSubscription?.keywords ?: listOf()
        val userKeywords = user.userSubscription?.keywords ?: listOf()

        return (subredditKeywords + threadKeywords + userKeywords).map { it.keyword }
    }
}
