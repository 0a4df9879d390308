/*
 * Rx step that fails with EntryExists when the subscription already exists. Otherwise it takes the
 * first keywords list the event aggregator emits and hands it to UserKeywordsCompletableMapper,
 * with this check as context.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class NewUserSubscriptionCheck(
     val viewModel: AddSubscriptionViewModel,
     val authorFullname: String
) : Function<Boolean, CompletableSource> {

    override fun apply(subscriptionExists: Boolean): CompletableSource =
        if(subscriptionExists) Completable.error(Exceptions.EntryExists)
        else viewModel.eventAggregator.getKeywords()
            .firstOrError()
            .flatMapCompletable(UserKeywordsCompletableMapper(this))
}
