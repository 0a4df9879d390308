/*
 * Sends a Listing row to the injected post mapper or comment mapper, depending on which of its two
 * nullable parts is present, and returns the result as the common DispatchNotification type.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.database.query.ListingPost
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.DispatchNotification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DispatchNotificationMapper @Inject constructor(
    private val dispatchNotificationPostMapper: Mapper<ListingPost, DispatchNotification.Post>,
    private val dispatchNotificationCommentMapper: Mapper<ListingComment, DispatchNotification.Comment>,
) : Mapper<Listing, DispatchNotification> {

    override fun map(objectToMap: Listing): DispatchNotification {
        // listingPost is checked first, so a Listing with both parts set maps as a post. One with
        // neither part makes error throw IllegalStateException. Smart casts let the checked
        // properties pass as non-null.
        val dispatchNotification = when {
            objectToMap.listingPost != null -> dispatchNotificationPostMapper.map(objectToMap.listingPost)
            objectToMap.listingComment != null -> dispatchNotificationCommentMapper.map(objectToMap.listingComment)
            else -> error("listing is not a post nor a comment")
        }

        return dispatchNotification
    }
}
