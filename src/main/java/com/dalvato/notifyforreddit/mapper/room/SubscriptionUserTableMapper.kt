/*
 * Builds a new user subscription row from one string, using getSubscriptionUserId for the id and
 * the string itself as the next field.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.utils.getSubscriptionUserId

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionUserTableMapper @Inject constructor() :
    Mapper<String, SubscriptionUserTable> {

    override fun map(objectToMap: String): SubscriptionUserTable {
        // Shared by both time arguments, so they start out equal.
        val timestamp = System.currentTimeMillis()

        return SubscriptionUserTable(getSubscriptionUserId(objectToMap),
            objectToMap, timestamp, timestamp)
    }
}
