/*
 * Turns an existence flag into a Completable. A true flag fails with Exceptions.EntryExists. A
 * false flag takes the first keyword list and hands it to SubredditKeywordsCompletableMapper.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/**
 * viewModel and subredditId are public because SubredditKeywordsCompletableMapper reads them
 * through its parent reference.
 */
internal class NewSubredditSubscriptionCheck(
    val viewModel: AddSubscriptionViewModel,
    val subredditId: String
): io.reactivex.rxjava3.functions.Function<Boolean, CompletableSource> {

    override fun apply(subscriptionExists: Boolean): CompletableSource {

        return if (subscriptionExists) {
            Completable.error(Exceptions.EntryExists)
        } else {
            viewModel.eventAggregator.getKeywords()
                .firstOrError()
                .flatMapCompletable(SubredditKeywordsCompletableMapper(this))
        }
    }

}
