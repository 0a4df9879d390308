/*
 * Builds the recent-notification card for a post. It prefixes the subreddit and author names,
 * turns the site-relative permalink into an absolute one, and renders the post's external url as a
 * Markdown-style link labelled with its host.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.ListingPost
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentNotificationPostMapper @Inject constructor() :
    Mapper<ListingPost, RecentNotificationItem.Post> {

    override fun map(objectToMap: ListingPost): RecentNotificationItem.Post {
        // url must parse as a URI, because URI.create throws IllegalArgumentException otherwise
        // and the whole mapping fails. For a url whose host is h, linkText is "[h](url)".
        val url = objectToMap.post.url
        val keywords = objectToMap.getCommentIncludeKeywords()
        return RecentNotificationItem.Post(
            postName = objectToMap.post.name,
            subredditIconUrl = objectToMap.subreddit.subreddit.iconUrl,
            subredditDisplayNamePrefixed = "r/${objectToMap.subreddit.subreddit.displayName}",
            userNamePrefixed = "u/${objectToMap.user.user.name}",
            createdUTC = objectToMap.post.createdUtc,
            title = objectToMap.post.title,
            thumbnail = objectToMap.post.thumbnail,
            linkText = "[${URI.create(url).host}](${objectToMap.post.url})",
            permalink = "https://www.reddit.com${objectToMap.post.permalink}",
        )
    }

    /**
     * Collects subreddit, then user subscription keywords as text. A post row has no thread
     * subscription, and a null subscription adds nothing.
     */
    private fun ListingPost.getCommentIncludeKeywords(): List<String> {
        val subredditKeywords = subreddit.subredditSubscription?.keywords ?: listOf()
        val userKeywords = user.userSubscription?.keywords ?: listOf()

        return (subredditKeywords + userKeywords).map { it.keyword }
    }
}
