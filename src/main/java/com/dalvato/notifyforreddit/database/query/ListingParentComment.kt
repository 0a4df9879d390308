/*
 * Gives a parent comment its subreddit and author as bare table rows, with no parent or
 * subscription lookups of its own, so loading stops one level above the comment.
 */
package com.dalvato.notifyforreddit.database.query

import androidx.room.Embedded
import androidx.room.Relation
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable

data class ListingParentComment(
    @Embedded
    val comment: ListingCommentTable,
    @Relation(
        parentColumn = "listing_comment_subreddit_name",
        entityColumn = "subreddit_name"
    )
    val subreddit: AboutSubredditTable,
    @Relation(
        parentColumn = "listing_comment_user_name",
        entityColumn = "user_name"
    )
    val user: AboutUserTable
)
