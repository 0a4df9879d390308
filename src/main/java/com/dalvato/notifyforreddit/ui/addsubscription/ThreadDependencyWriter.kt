/*
 * Third step of the thread write: given the thread's dependency tables, it takes the first
 * Subscription from the delete-subscription stream, maps it to its id, and hands both to
 * ThreadReplaceSubscription.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Keyword

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ThreadDependencyWriter(
    val outer: ThreadKeywordsWriter,
    val keywords: ArrayList<Keyword>
) : Function<List<Any>, CompletableSource> {

    override fun apply(
        dependencyTables: List<Any>
    ): Completable {
        // outer.outer.outer reaches the view model; firstOrError fails with NoSuchElementException
        // if the stream completes without emitting.
        return outer.outer.outer
            .eventAggregator.getDeleteSubscription()
            .firstOrError()
            .map(
                ThreadSubscriptionIdMapper
            )
            .flatMapCompletable(
                ThreadReplaceSubscription(
                    this,
                    dependencyTables
                )
            )
    }
}
