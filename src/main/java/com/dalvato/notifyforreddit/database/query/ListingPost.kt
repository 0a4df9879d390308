/*
 * Joins a listing post with its subreddit, user and nullable thread subscription.
 */
package com.dalvato.notifyforreddit.database.query

import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable

data class ListingPost(
    val post: ListingPostTable,
    val subreddit: AboutSubreddit,
    val user: AboutUser,
    val threadSubscription: ThreadSubscription?
)
