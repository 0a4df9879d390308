/*
 * Stored subreddit details; subscribers is required and every string defaults to empty.
 */
package com.dalvato.notifyforreddit.database.table.about

data class AboutSubredditTable(
    val name: String = "",
    val title: String = "",
    val subscribers: Long,
    val displayName: String = "",
    val iconUrl: String = "",
)
