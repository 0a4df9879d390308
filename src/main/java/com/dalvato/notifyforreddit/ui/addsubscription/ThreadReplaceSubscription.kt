/*
 * Final step of the thread write: deletes the subscription with the given id and then inserts a
 * thread subscription from the dependency tables and the keywords held by ThreadDependencyWriter.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ThreadReplaceSubscription(
    private val outer: ThreadDependencyWriter,
    private val dependencyTables: List<Any>
) : Function<String, CompletableSource> {

    override fun apply(
        subscriptionId: String
    ): Completable {
        // andThen starts the insert only after a successful delete; a delete error skips the
        // insert.
        return outer.outer.outer.outer.deleteSubscriptionRepository
            .deleteSubscription(subscriptionId)
            .andThen(outer.outer.outer.outer.addSubscriptionRepository
                .insertThreadSubscription(
                    dependencyTables,
                    outer.keywords
                )
            )
    }
}
