/*
 * Loads a stored comment with its post, parent comment, subreddit and author, each fetched by Room
 * through a separate query on the named column. parentComment is null when no stored comment
 * matches the parent name, as for a reply made directly to the post.
 */
package com.dalvato.notifyforreddit.database.query

import androidx.room.Embedded
import androidx.room.Relation
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable

data class ListingComment(
    @Embedded
    val comment: ListingCommentTable,
    @Relation(
        parentColumn = "listing_comment_post_name",
        entityColumn = "listing_post_name"
    )
    val parentPost: ListingPost,
    @Relation(
        parentColumn = "listing_comment_parent_name",
        entityColumn = "listing_comment_name"
    )
    val parentComment: ListingParentComment?,
    @Relation(
        parentColumn = "listing_comment_subreddit_name",
        entityColumn = "subreddit_name"
    )
    val subreddit: AboutSubreddit,
    @Relation(
        parentColumn = "listing_comment_user_name",
        entityColumn = "user_name"
    )
    val user: AboutUser
)
