/*
 * Row linking a subscription ID to a keyword ID; both default empty.
 */
package com.dalvato.notifyforreddit.database.table.junction

data class SubscriptionKeywordTable(
    val subscriptionId: String = "",
    val keywordId: String = "",
)
