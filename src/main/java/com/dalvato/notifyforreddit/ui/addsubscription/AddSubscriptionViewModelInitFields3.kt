package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.AddSubscription

/**
 * Lets through only edit subscriptions, the inverse of InitFields1.
 */
internal object AddSubscriptionViewModelInitFields3: io.reactivex.rxjava3.functions.Predicate<AddSubscription> {

    override fun test(addSubscription: AddSubscription): Boolean {
        return addSubscription.edit
    }
}
