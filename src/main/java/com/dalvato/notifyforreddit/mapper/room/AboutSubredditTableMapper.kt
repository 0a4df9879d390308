/*
 * Copies a remote subreddit's name, title, subscriber count, display name and icon URL into an
 * AboutSubredditTable row, substituting an empty string or 0 for each missing value. Unlike the
 * user mappers, the icon URL is stored as received, with its query string intact.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AboutSubredditTableMapper @Inject constructor() :
    Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable> {
    override fun map(objectToMap: RemoteChildData.RemoteSubreddit): AboutSubredditTable =
        AboutSubredditTable(
            name = objectToMap.name ?: "",
            title = objectToMap.title ?: "",
            subscribers = objectToMap.subscribers ?: 0,
            displayName = objectToMap.display_name ?: "",
            iconUrl = objectToMap.icon_img ?: ""
        )
}
