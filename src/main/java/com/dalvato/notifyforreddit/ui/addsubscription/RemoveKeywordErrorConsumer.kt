/*
 * Accepts any Throwable and discards it without logging or rethrowing.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

internal object RemoveKeywordErrorConsumer: io.reactivex.rxjava3.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored
    }
}
