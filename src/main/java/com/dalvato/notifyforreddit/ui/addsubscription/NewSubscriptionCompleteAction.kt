/*
 * Completion callback for the new-subscription Rx chain; completing takes no further action.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import io.reactivex.rxjava3.functions.Action

object NewSubscriptionCompleteAction : Action {

    override fun run() {
    }
}
