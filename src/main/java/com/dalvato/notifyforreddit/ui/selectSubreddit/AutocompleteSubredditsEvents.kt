/*
 * Callback through which autocomplete rows report a tapped subreddit to their owner.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit

interface AutocompleteSubredditsEvents {

    fun onAutocompleteSubredditClick(autocompleteSubreddit: AutocompleteSubreddit)

}
