/*
 * Declares the two click callbacks for a subscription: opening it and deleting it.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions

import com.dalvato.notifyforreddit.model.local.SubscriptionItem

interface SubscriptionEvents {
    fun onSubscriptionClick(subscription: SubscriptionItem.Subscription)
    fun onDeleteSubscriptionClick(subscription: SubscriptionItem.Subscription)
}
