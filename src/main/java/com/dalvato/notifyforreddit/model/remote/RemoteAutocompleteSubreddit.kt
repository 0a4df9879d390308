/*
 * Holds one subreddit suggestion: its id, name, subscriber count and icon, each of them nullable.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteAutocompleteSubreddit(
        val id: String?,
        val name: String?,
        val numSubscribers: Long?,
        val icon: String?
)
