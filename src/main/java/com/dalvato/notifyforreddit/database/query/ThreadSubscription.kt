package com.dalvato.notifyforreddit.database.query

import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable

/** More robust subscription data object for Thread
 *  containing all subscription data,
 *  keywords subscribed to it
 */
data class ThreadSubscription(
    val threadSubscription : SubscriptionThreadTable,
    val keywords : List<KeywordTable>
)
