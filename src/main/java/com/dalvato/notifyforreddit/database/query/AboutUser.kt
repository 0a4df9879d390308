/*
 * Pairs a user row with the subscription whose user id equals user_name, or with null when nobody
 * follows that user.
 */
package com.dalvato.notifyforreddit.database.query

import androidx.room.Embedded
import androidx.room.Relation
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable

data class AboutUser(
    @Embedded
    val user: AboutUserTable,
    @Relation(
        parentColumn = "user_name",
        entityColumn = "subscription_user_user_id"
    )
    val userSubscription: UserSubscription?
)
