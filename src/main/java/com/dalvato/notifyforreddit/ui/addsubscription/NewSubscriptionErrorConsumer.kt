/*
 * Error callback for the new-subscription Rx chain; it accepts any Throwable without further
 * handling.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import io.reactivex.rxjava3.functions.Consumer

object NewSubscriptionErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }
}
