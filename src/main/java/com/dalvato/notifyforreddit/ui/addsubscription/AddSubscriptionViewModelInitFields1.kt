package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.AddSubscription

/**
 * Lets through only new subscriptions; InitFields3 takes the edit case.
 */
internal object AddSubscriptionViewModelInitFields1: io.reactivex.rxjava3.functions.Predicate<AddSubscription> {
    override fun test(addSubscription: AddSubscription): Boolean {
        return !addSubscription.edit
    }
}
