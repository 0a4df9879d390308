/*
 * Loads a listing row together with the post or comment whose name equals listing_id. Both are
 * nullable because one listing id names either a post or a comment.
 */
package com.dalvato.notifyforreddit.database.query

import androidx.room.Embedded
import androidx.room.Relation
import com.dalvato.notifyforreddit.database.table.listing.ListingTable

data class Listing(
    @Embedded
    val listingTable: ListingTable,
    @Relation(
        parentColumn = "listing_id",
        entityColumn = "listing_post_name"
    )
    val listingPost: ListingPost?,
    @Relation(
        parentColumn = "listing_id",
        entityColumn = "listing_comment_name"
    )
    val listingComment: ListingComment?
)
