/*
 * A predicate that passes a false flag and blocks a true one.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

internal object MissingSubscriptionFilter: io.reactivex.rxjava3.functions.Predicate<Boolean> {
    override fun test(exist: Boolean): Boolean {
        return !exist
    }
}
