/*
 * Builds a new thread subscription row from two strings, passing both in order to
 * getSubscriptionThreadId for the id and storing them unchanged in the row.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.mapper.TwoMapper
import com.dalvato.notifyforreddit.utils.getSubscriptionThreadId

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionThreadTableMapper @Inject constructor() :
    TwoMapper<String, String, SubscriptionThreadTable> {

    override fun map(objectToMap1: String, objectToMap2: String): SubscriptionThreadTable {
        // Read once so both time arguments hold the same value.
        val timestamp = System.currentTimeMillis()

        return SubscriptionThreadTable(getSubscriptionThreadId(objectToMap1, objectToMap2),
            objectToMap1, objectToMap2, timestamp, timestamp)
    }
}
