/*
 * Room entity of bare subscription ids, the parent row that subscription tables cascade from.
 */
package com.dalvato.notifyforreddit.database.table.subscription

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SubscriptionTable")
data class SubscriptionTable(
    @PrimaryKey(autoGenerate = false)
    val subscriptionId : String
)
