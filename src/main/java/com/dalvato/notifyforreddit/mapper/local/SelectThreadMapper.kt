/*
 * Converts a remote post, possibly null, into a SelectThread, prefixing the subreddit with "r/"
 * and the author with "u/" and replacing each missing field with an empty string or 0. A null post
 * yields a SelectThread whose fields are all empty or zero.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SelectThreadMapper @Inject constructor() : Mapper<RemoteChildData.RemotePost?, SelectThread> {
    override fun map(objectToMap: RemoteChildData.RemotePost?): SelectThread {
        val subredditFullname: String = objectToMap?.subreddit_id ?: ""
        val postFullname: String = objectToMap?.name ?: ""
        // Prefixes are added only when the value exists, so a missing subreddit gives "" rather
        // than "r/".
        val postSubredditName: String = objectToMap?.subreddit?.let { "r/$it" } ?: ""
        val postUsername: String = objectToMap?.author?.let { "u/$it" } ?: ""
        // created_utc is scaled by 1000, turning seconds into milliseconds, so 1500 becomes
        // 1500000; the room post and comment mappers apply the same scaling.
        val postCreatedUtc: Long = objectToMap?.created_utc?.times(1000) ?: 0
        val postTitle: String = objectToMap?.title ?: ""
        val postThumbnailUrl: String = objectToMap?.thumbnail ?: ""

        return SelectThread(
            subredditId = subredditFullname,
            postName = postFullname,
            subredditDisplayNamePrefixed = postSubredditName,
            userNamePrefixed = postUsername,
            createdUTC = postCreatedUtc,
            title = postTitle,
            thumbnail = postThumbnailUrl
        )
    }
}
