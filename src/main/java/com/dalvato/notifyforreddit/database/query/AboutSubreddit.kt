/*
 * Pairs a subreddit row with the subscription whose subreddit id equals subreddit_name, or with
 * null when no such subscription exists.
 */
package com.dalvato.notifyforreddit.database.query

import androidx.room.Embedded
import androidx.room.Relation
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable

data class AboutSubreddit(
    @Embedded
    val subreddit: AboutSubredditTable,
    @Relation(
        parentColumn = "subreddit_name",
        entityColumn = "subscription_subreddit_subreddit_id"
    )
    val subredditSubscription: SubredditSubscription?
)
