/*
 * Fetches subreddit suggestions for a search query and turns them into local AutocompleteSubreddit
 * items.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit
import com.dalvato.notifyforreddit.model.remote.RemoteAutocompleteSubreddit
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.service.AutocompleteSubredditsService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AutocompleteSubredditsServiceImpl @Inject constructor(
    private val redditApi: RedditApi,
    private val autocompleteMapperSubreddit: Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit>
) : AutocompleteSubredditsService {

    /**
     * The flag is sent as text, so true goes out as "true"; query and limit are passed through
     * unchanged.
     */
    override fun getAutocompleteSubreddits(query: String, includeOver18: Boolean, limit: Int):
            Single<List<AutocompleteSubreddit>> {
        // A response whose subreddits field is null gives an empty list instead of an error, and
        // each present entry goes through the mapper once, keeping its order.
        return redditApi
            .getAutocompleteSubreddits(query, includeOver18.toString(), limit)
            .map { remoteSubreddits ->
                remoteSubreddits.subreddits?.map { remoteSubreddit ->
                    autocompleteMapperSubreddit.map(
                        remoteSubreddit
                    )
                } ?: emptyList()
            }
    }
}
