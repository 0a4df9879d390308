/*
 * Third step of the user write: given the loaded about-user row, it takes the first Subscription
 * from the event aggregator's delete-subscription stream, maps it to its id, and hands both to
 * UserReplaceSubscription, which deletes and then inserts.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.model.local.Keyword

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class UserDependencyWriter(
    val outer: UserKeywordsWriter,
    val keywords: ArrayList<Keyword>
) : Function<AboutUserTable, CompletableSource> {

    override fun apply(
        aboutUserBundle: AboutUserTable
    ): Completable {
        // outer.outer.outer walks KeywordsWriter and SubscriptionWriter to the view model;
        // firstOrError fails with NoSuchElementException on an empty stream.
        return outer.outer.outer
            .eventAggregator.getDeleteSubscription()
            .firstOrError()
            .map(
                UserSubscriptionIdMapper
            )
            .flatMapCompletable(
                UserReplaceSubscription(
                    this,
                    aboutUserBundle
                )
            )
    }
}
