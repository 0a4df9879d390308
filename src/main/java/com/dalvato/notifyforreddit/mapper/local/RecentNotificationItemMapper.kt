/*
 * Picks the recent-notification shape for a Listing. Posts go to the post mapper. Comments go to
 * the couple mapper or the threesome mapper, depending on whether they reply to another comment.
 * All three delegates are injected as Mapper interfaces, so the dependency graph chooses the
 * concrete classes.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.query.ListingComment
import com.dalvato.notifyforreddit.database.query.ListingPost
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentNotificationItemMapper @Inject constructor(
    private val recentNotificationCoupleMapper: Mapper<ListingComment, RecentNotificationItem.Couple>,
    private val recentNotificationPostMapper: Mapper<ListingPost, RecentNotificationItem.Post>,
    private val recentNotificationThreesomeMapper: Mapper<ListingComment, RecentNotificationItem.Threesome>,
) : Mapper<Listing, RecentNotificationItem> {

    override fun map(objectToMap: Listing): RecentNotificationItem {
        // A post wins when both parts are set. With neither part, error throws
        // IllegalStateException.
        val recentNotification = when {
            objectToMap.listingPost != null -> recentNotificationPostMapper.map(objectToMap.listingPost)
            objectToMap.listingComment != null -> mapListingComment(objectToMap.listingComment)
            else -> error("listing is not a post nor a comment")
        }

        return recentNotification
    }

    /**
     * A top-level comment, one with no parentComment, becomes a Couple of post and comment. A
     * reply to another comment becomes a Threesome.
     */
    private fun mapListingComment(listingComment: ListingComment): RecentNotificationItem =
        when (listingComment.parentComment) {
            null -> recentNotificationCoupleMapper.map(listingComment)
            else -> recentNotificationThreesomeMapper.map(listingComment)
        }
}
