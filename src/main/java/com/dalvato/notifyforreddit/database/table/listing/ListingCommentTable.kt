package com.dalvato.notifyforreddit.database.table.listing

/**
 * A stored comment.
 *
 * @param subredditId ID of the subreddit the comment belongs to
 * @param authorFullname ID of the comment's author
 * @param parentId ID of the parent post or comment
 * @param linkId ID of the post the comment belongs to
 */
data class ListingCommentTable(
    val name: String = "",
    val linkId: String,
    val parentId: String,
    val subredditId: String,
    val authorFullname: String,
    val createdUtc: Long = 0,
    val body: String = "",
    val permalink: String = "",
)
