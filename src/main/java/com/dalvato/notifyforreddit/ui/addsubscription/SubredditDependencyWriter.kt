/*
 * Third step of the subreddit write: given the loaded about-subreddit row, it takes the first
 * Subscription from the event aggregator's delete-subscription stream, maps it to its id, and
 * hands both to SubredditReplaceSubscription, which deletes and then inserts.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.model.local.Keyword

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class SubredditDependencyWriter(
    val outer: SubredditKeywordsWriter,
    val keywords: ArrayList<Keyword>
) : Function<AboutSubredditTable, CompletableSource> {

    override fun apply(
        aboutSubredditBundle: AboutSubredditTable
    ): Completable {
        // outer.outer.outer walks KeywordsWriter, then SubscriptionWriter, to the view model;
        // firstOrError fails with NoSuchElementException if the stream completes empty.
        return outer.outer.outer
            .eventAggregator.getDeleteSubscription()
            .firstOrError()
            .map(
                SubredditSubscriptionIdMapper
            )
            .flatMapCompletable(
                SubredditReplaceSubscription(
                    this,
                    aboutSubredditBundle
                )
            )
    }
}
