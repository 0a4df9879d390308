/*
 * Room entity storing one thread per row under a subscription, with its subreddit id and lastPull
 * and createdUtc timestamps defaulting to zero.
 */
package com.dalvato.notifyforreddit.database.table.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionThreadTable",
    foreignKeys = [ForeignKey(
        entity = SubscriptionTable::class,
        parentColumns = ["subscriptionId"],
        childColumns = ["subscriptionId"],
        onDelete = ForeignKey.CASCADE)]
    , indices = [Index(value=["subscriptionId"], unique = false)])
class SubscriptionThreadTable(
    @ColumnInfo(name = "subscriptionId", index = false)
    val subscriptionId: String,
    val subredditId: String="",
    @PrimaryKey(autoGenerate = false)
    val threadId: String ="",
    val lastPull: Long = 0,
    val createdUtc:Long = 0,
)
