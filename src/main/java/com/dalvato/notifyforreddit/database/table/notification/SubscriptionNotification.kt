/*
 * Holds one name string, empty by default, marked as primary key.
 */
package com.dalvato.notifyforreddit.database.table.notification

import androidx.room.PrimaryKey

data class SubscriptionNotification(
    @PrimaryKey(autoGenerate = false)
    val name: String=""
)
