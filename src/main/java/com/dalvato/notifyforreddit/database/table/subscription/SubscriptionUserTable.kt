/*
 * Room entity storing one author per row under a subscription, with lastPull and createdUtc
 * timestamps defaulting to zero; rows cascade-delete with their SubscriptionTable parent.
 */
package com.dalvato.notifyforreddit.database.table.subscription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionUserTable",
    foreignKeys = [ForeignKey(
        entity = SubscriptionTable::class,
        parentColumns = ["subscriptionId"],
        childColumns = ["subscriptionId"],
        onDelete = ForeignKey.CASCADE)],
    indices = [Index(value=["subscriptionId"], unique = false)])
class SubscriptionUserTable(
    @ColumnInfo(name = "subscriptionId", index = false)
    val subscriptionId: String,
    // user id
    @PrimaryKey(autoGenerate = false)
    val authorFullname: String="" ,
    val lastPull: Long = 0,
    val createdUtc:Long = 0,
)
