/*
 * Maps a remote post into one ListingPostTable row, copying its fullname, subreddit id, title,
 * permalink, link URL and thumbnail and replacing each missing value with an empty string. The
 * author fullname falls back to AUTHOR_FULLNAME_DELETED and the creation time is converted to
 * milliseconds, the same rules ListingCommentTableMapper applies to comments.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.RedditDatabase.Companion.AUTHOR_FULLNAME_DELETED
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListingPostTableMapper @Inject constructor() :
    Mapper<RemoteChildData.RemotePost, ListingPostTable> {
    override fun map(objectToMap: RemoteChildData.RemotePost): ListingPostTable {
        val postFullname: String = objectToMap.name ?: ""
        val subredditFullname: String = objectToMap.subreddit_id ?: ""
        // Posts lacking author_fullname get the shared AUTHOR_FULLNAME_DELETED value rather than
        // an empty string.
        val authorFullname: String = objectToMap.author_fullname ?: AUTHOR_FULLNAME_DELETED
        // A created_utc of 7 seconds is stored as 7000; a missing value gives 0.
        val createdUtc: Long = objectToMap.created_utc?.times(1000) ?: 0
        val title: String = objectToMap.title ?: ""
        val permaLink: String = objectToMap.permalink ?: ""
        val url: String = objectToMap.url ?: ""
        val thumbnailUrl: String = objectToMap.thumbnail ?: ""

        return ListingPostTable(
            name = postFullname,
            subredditId = subredditFullname,
            authorFullname = authorFullname,
            createdUtc = createdUtc,
            title = title,
            permalink = permaLink,
            url = url,
            thumbnail = thumbnailUrl
        )
    }
}
