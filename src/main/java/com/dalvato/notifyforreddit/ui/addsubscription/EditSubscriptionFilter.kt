/*
 * Passes an AddSubscription on only when its edit flag is true, so later steps handle edits alone.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.AddSubscription

/**
 * Lets through only subscriptions opened for editing.
 */
internal object EditSubscriptionFilter: io.reactivex.rxjava3.functions.Predicate<AddSubscription> {
    override fun test(addSubscription: AddSubscription): Boolean {
        return addSubscription.edit
    }
}
