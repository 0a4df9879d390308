/*
 * Room entity linking a subscription to a subreddit, one row per pair, with lastPull and
 * createdUtc timestamps defaulting to zero.
 */
package com.dalvato.notifyforreddit.database.table.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite key lets one subscription hold many subreddits but no duplicate pair; deleting the
 * parent SubscriptionTable row deletes its links.
 */
@Entity(tableName = "SubscriptionSubredditTable", primaryKeys = ["subscriptionId", "subredditId"],
    indices = [Index("subscriptionId", unique = false)],
    foreignKeys = [ForeignKey(
        entity = SubscriptionTable::class,
        parentColumns = ["subscriptionId"],
        childColumns = ["subscriptionId"],
        onDelete = ForeignKey.CASCADE)]
)
data class SubscriptionSubredditTable(
    val subscriptionId: String,
    @ColumnInfo(name = "subredditId")
    val subredditId: String="",
    val lastPull: Long = 0,
    val createdUtc: Long = 0,
)
