/*
 * Wraps a nullable list of subreddit suggestion entries as a single value.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteAutocompleteSubreddits(val subreddits: List<RemoteAutocompleteSubreddit>?)
