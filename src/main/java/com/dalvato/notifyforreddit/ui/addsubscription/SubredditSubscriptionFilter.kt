package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.SubscriptionItem

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Editing off gives true for any item; editing on with ids "a" and "b" gives false.
 */
class SubredditSubscriptionFilter(private val subscriptionId: String)
    : BiFunction<Boolean, SubscriptionItem.Subscription, Boolean> {

    // Passes unless the flag is set and the subscription is a different one than the edited one
    override fun apply(editSubscription: Boolean, subscription: SubscriptionItem.Subscription): Boolean =
        !editSubscription || subscriptionId == subscription.subscriptionId

}
