/*
 * Turns a remote subreddit autocomplete entry into the local model, filling absent fields with
 * empty or zero values and adding a display string of the subscriber count built with
 * MEMBER_FORMAT.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit
import com.dalvato.notifyforreddit.model.remote.RemoteAutocompleteSubreddit
import com.dalvato.notifyforreddit.utils.MEMBER_FORMAT

import java.text.DecimalFormat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutocompleteSubredditMapper @Inject constructor() :
    Mapper<RemoteAutocompleteSubreddit, AutocompleteSubreddit> {

    override fun map(objectToMap: RemoteAutocompleteSubreddit): AutocompleteSubreddit {
        // A fresh DecimalFormat is made on every call, so concurrent calls on this singleton never
        // share one; DecimalFormat instances are not thread-safe.
        val formatter = DecimalFormat(MEMBER_FORMAT)

        // The remote id fills name and the remote name fills displayName; when numSubscribers is
        // null, subscribers is 0L and the formatted text is the literal "0".
        return AutocompleteSubreddit(
            name = objectToMap.id ?: "",
            displayName = objectToMap.name ?: "",
            subscribers = objectToMap.numSubscribers ?: 0L,
            subscribersFormatted = objectToMap.numSubscribers?.let { formatter.format(it) }
                ?: "0",
            icon = objectToMap.icon ?: "",
        )
    }
}
