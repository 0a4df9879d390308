/*
 * Sealed hierarchy holding the data for one notification, either a post or a comment; every field
 * defaults to an empty string, so partially filled instances can be built.
 */
package com.dalvato.notifyforreddit.model.local

sealed class DispatchNotification {

    data class Post(
        val postName: String = "",
        val subredditDisplayNamePrefixed: String = "",
        val postTitle: String = "",
        val postThumbnail: String = ""
    ) : DispatchNotification()

    data class Comment(
        val commentName: String = "",
        val commentUserName: String = "",
        val postTitle: String = "",
        val commentBody: String = "",
        val commentUserIconUrl: String = ""
    ) : DispatchNotification()
}
