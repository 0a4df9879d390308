/*
 * Maps a Subscription from the delete-subscription stream to its subscriptionId, the key
 * SubredditReplaceSubscription deletes by.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.SubscriptionItem

import io.reactivex.rxjava3.functions.Function

object SubredditSubscriptionIdMapper : Function<SubscriptionItem.Subscription, String> {

    override fun apply(
        subscription: SubscriptionItem.Subscription
    ): String =
        subscription.subscriptionId
}
