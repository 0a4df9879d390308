package com.dalvato.notifyforreddit.database.query

import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable

/** More robust subscription data object for Subreddit
 *  containing all subscription data,
 *  keywords subscribed to it
 */
data class SubredditSubscription(
    val subredditSubscription : SubscriptionSubredditTable,
    val keywords : List<KeywordTable>
)
