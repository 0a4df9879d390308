/*
 * Models a recent notification as one of three shapes: a post on its own, a comment with its post,
 * or a comment with its parent comment and post. Each shape is an immutable data class, so
 * equality and copy come from its fields. The comment shapes repeat the post's title, subreddit,
 * author and permalink rather than holding a Post, so each item is self-contained. Every field has
 * a default of an empty string or zero, so any shape can be built with no arguments.
 */
package com.dalvato.notifyforreddit.model.local

/**
 * Because the class is sealed, a when expression over an item can cover its direct subclasses by
 * type without an else branch.
 */
sealed class RecentNotificationItem {
    // A post on its own
    data class Post(
        val postName: String = "",
        val subredditIconUrl: String = "",
        val subredditDisplayNamePrefixed: String = "",
        val userNamePrefixed: String = "",
        val createdUTC: Long = 0,
        val title: String = "",
        val thumbnail: String = "",
        val linkText: String = "",
        val permalink: String = ""
    ) : RecentNotificationItem()

    // A comment together with the post it belongs to
    data class Couple(
        val commentName: String = "",
        val parentPostTitle: String = "",
        val subredditDisplayNamePrefixed: String = "",
        val parentPostUserNamePrefixed: String = "",
        val parentPostPermalink: String = "",
        val commentUserIconUrl: String = "",
        val commentUserName: String = "",
        val commentCreatedUTC: Long = 0,
        val commentBody: String = "",
        val commentPermalink: String = ""
    ) : RecentNotificationItem()

    // A comment together with its parent comment and the post they belong to
    data class Threesome(
        val commentName: String = "",
        val parentPostTitle: String = "",
        val subredditDisplayNamePrefixed: String = "",
        val parentPostUserNamePrefixed: String = "",
        val parentPostPermalink: String = "",
        val parentCommentUserIconUrl: String = "",
        val parentCommentUserName: String = "",
        val parentCommentCreatedUTC: Long = 0,
        val parentCommentBody: String = "",
        val parentCommentPermalink: String = "",
        val commentUserIconUrl: String = "",
        val commentUserName: String = "",
        val commentCreatedUTC: Long = 0,
        val commentBody: String = "",
        val commentPermalink: String = ""
    ) : RecentNotificationItem()
}
