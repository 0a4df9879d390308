/*
 * Guards subscription creation inside an Rx chain: given the current subscription count, it
 * returns Unit or throws to stop the chain.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions
import com.dalvato.notifyforreddit.utils.MAX_NUMBER_OF_SUBSCRIPTIONS

import io.reactivex.rxjava3.functions.Function

object MaxSubscriptionsCheck : Function<Long, Unit> {

    // At most five subscriptions may exist at once
    override fun apply(currentSubscriptions: Long) {
        // Uses >=, so a count equal to the limit already fails; the throw becomes an onError
        // signal downstream.
        if (currentSubscriptions >= MAX_NUMBER_OF_SUBSCRIPTIONS)
            throw Exceptions.MaxNumberOfSubscriptionsReached
    }

}
