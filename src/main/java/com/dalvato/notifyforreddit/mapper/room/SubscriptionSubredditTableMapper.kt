/*
 * Builds a new subscription row from a subreddit name, deriving the row's id from that name
 * through getSubscriptionSubredditId.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.utils.getSubscriptionSubredditId

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionSubredditTableMapper @Inject constructor() :
    Mapper<String, SubscriptionSubredditTable> {

    override fun map(objectToMap: String): SubscriptionSubredditTable {
        // One clock reading fills both time arguments, so a freshly mapped row always has them
        // equal.
        val timestamp = System.currentTimeMillis()

        return SubscriptionSubredditTable(
            getSubscriptionSubredditId(objectToMap),
            objectToMap, timestamp, timestamp)
    }
}
