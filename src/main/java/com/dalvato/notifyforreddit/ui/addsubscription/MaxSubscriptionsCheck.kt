package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions

import io.reactivex.rxjava3.functions.Function

object MaxSubscriptionsCheck : Function<Long, Unit> {

    // At most five subscriptions may exist at once
    override fun apply(currentSubscriptions: Long) {
        if (currentSubscriptions >= 5) throw Exceptions.MaxNumberOfSubscriptionsReached
    }

}
