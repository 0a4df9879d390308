/*
 * Entry step of the user write chain: given the allowed flag, it either fails with EntryExists or
 * reads the first keyword list from the event aggregator and continues through UserKeywordsWriter.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class UserSubscriptionWriter(
    val outer: AddSubscriptionViewModel,
    val authorFullname: String
) : Function<Boolean, CompletableSource> {

    override fun apply(
        isAllowed: Boolean
    ): CompletableSource {
        return when (isAllowed) {
            // Failing here comes before any repository call, so nothing is deleted or inserted.
            false -> Completable.error(Exceptions.EntryExists)
            true -> outer.eventAggregator.getKeywords()
                .firstOrError()
                .flatMapCompletable(
                    UserKeywordsWriter(
                        this
                    )
                )
        }
    }
}
