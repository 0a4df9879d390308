/*
 * Builds a Threesome display item from a ListingComment read from the local database, combining
 * the comment itself, the post it belongs to, its subreddit and, when present, the comment it
 * replies to. Subreddit and post author names get "r/" and "u/" prefixes, and relative permalinks
 * are turned into absolute reddit.com URLs. Each missing parent-comment field falls back to an
 * empty string, zero or a fixed host URL, so the item's parent fields are filled even for a
 * comment without a parent.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentNotificationThreesomeMapper @Inject constructor() :
    Mapper<ListingComment, RecentNotificationItem.Threesome> {
    /**
     * The comment's own author, time, body and link come from objectToMap.comment and
     * objectToMap.user, while the title, post author and post link come from parentPost.
     */
    override fun map(objectToMap: ListingComment): RecentNotificationItem.Threesome {
        getCommentIncludeKeywords(objectToMap)

        // commentName below is filled from comment.name, the mapped comment's own fullname.
        val postFullname: String = objectToMap.comment.name
        val postTitle: String = objectToMap.parentPost.post.title
        val subredditName: String = "r/${objectToMap.subreddit.subreddit.displayName}"
        val postAuthorName: String = "u/${objectToMap.parentPost.user.user.name}"
        val postUrl: String = "https://www.reddit.com${objectToMap.parentPost.post.permalink}"

        // When parentComment is null, the parent user fields become empty strings and the parent
        // timestamp becomes 0.
        val parentAuthorImageUrl: String = objectToMap.parentComment?.user?.iconUrl ?: ""
        val parentAuthorName: String = objectToMap.parentComment?.user?.name ?: ""
        val parentAuthorCreatedUtc: Long =
            objectToMap.parentComment?.comment?.createdUtc ?: 0
        val parentCommentBody: String = objectToMap.parentComment?.comment?.body ?: ""
        val parentCommentPermaLink: String =
            objectToMap.parentComment?.comment?.permalink?.let {
                "https://www.reddit.com$it"
            } ?: "https://oauth.reddit.com"

        val commentAuthorImageUrl: String = objectToMap.user.user.iconUrl
        val commentAuthorName: String = objectToMap.user.user.name
        val commentAuthorCreatedUtc: Long = objectToMap.comment.createdUtc
        val commentBody: String = objectToMap.comment.body
        val commentPermaLink: String =
            "https://www.reddit.com${objectToMap.comment.permalink}"
        return RecentNotificationItem.Threesome(
            commentName = postFullname,
            parentPostTitle = postTitle,
            subredditDisplayNamePrefixed = subredditName,
            parentPostUserNamePrefixed = postAuthorName,
            parentPostPermalink = postUrl,
            parentCommentUserIconUrl = parentAuthorImageUrl,
            parentCommentUserName = parentAuthorName,
            parentCommentCreatedUTC = parentAuthorCreatedUtc,
            parentCommentBody = parentCommentBody,
            parentCommentPermalink = parentCommentPermaLink,
            commentUserIconUrl = commentAuthorImageUrl,
            commentUserName = commentAuthorName,
            commentCreatedUTC = commentAuthorCreatedUtc,
            commentBody = commentBody,
            commentPermalink = commentPermaLink,
        )
    }

    private fun getCommentIncludeKeywords(objectToMap: ListingComment): List<String> {
        val subredditKeywords: List<KeywordTable> =
            objectToMap.subreddit.subredditSubscription?.keywords ?: listOf()
        val threadKeywords: List<KeywordTable> =
            objectToMap.parentPost.threadSubscription?.keywords ?: listOf()
        val userKeywords: List<KeywordTable> =
            objectToMap.user.userSubscription?.keywords ?: listOf()
        val keywords: MutableList<KeywordTable> = mutableListOf()
        keywords.addAll(subredditKeywords)
        keywords.addAll(threadKeywords)
        keywords.addAll(userKeywords)
        return keywords.map { it.keyword }
    }
}
