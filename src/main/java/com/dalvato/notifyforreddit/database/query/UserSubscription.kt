package com.dalvato.notifyforreddit.database.query

import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable

/** More robust subscription data object for User
 *  containing all subscription data,
 *  keywords subscribed to it
 */
data class UserSubscription(
    val userSubscription : SubscriptionUserTable,
    val keywords : List<KeywordTable>
)
