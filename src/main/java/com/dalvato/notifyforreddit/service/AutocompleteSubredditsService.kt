/*
 * Contract that returns AutocompleteSubreddit matches for a query, with an over-18 flag and a
 * limit, as one Single.
 */
package com.dalvato.notifyforreddit.service

import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit

import io.reactivex.rxjava3.core.Single

interface AutocompleteSubredditsService {
    fun getAutocompleteSubreddits(
        query: String,
        includeOver18: Boolean,
        limit: Int
        ): Single<List<AutocompleteSubreddit>>
}
