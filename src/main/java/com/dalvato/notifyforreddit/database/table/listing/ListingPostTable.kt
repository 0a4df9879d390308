package com.dalvato.notifyforreddit.database.table.listing

/**
 * A stored post.
 *
 * @param subredditId ID of the subreddit the post belongs to
 * @param authorFullname ID of the post's author
 */
class ListingPostTable(
    val name: String = "",
    val subredditId: String = "",
    val authorFullname: String = "",
    val createdUtc: Long = 0,
    val title: String = "",
    val permalink: String = "",
    val url: String = "",
    val thumbnail: String = "",
)
