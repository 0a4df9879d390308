/*
 * Subreddit suggestion holding subscriber count as raw number and display text.
 */
package com.dalvato.notifyforreddit.model.local

data class AutocompleteSubreddit(
    val name: String,
    val displayName: String,
    val subscribers: Long,
    val subscribersFormatted: String,
    val icon: String
)
