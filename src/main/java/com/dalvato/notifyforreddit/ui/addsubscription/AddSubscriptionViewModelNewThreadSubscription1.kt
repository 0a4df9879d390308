package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

internal class AddSubscriptionViewModelNewThreadSubscription1(
    val viewModel: AddSubscriptionViewModel,
    val postName: String
): io.reactivex.rxjava3.functions.Function<Boolean, CompletableSource> {

    override fun apply(t: Boolean): CompletableSource {

        // True means the thread is already subscribed, so the save fails with EntryExists and
        // nothing is inserted.
        return if (t) {
            Completable.error(Exceptions.EntryExists)
        } else {
            // Reads the current keyword list once, then hands it to the nested insert step.
            viewModel.eventAggregator.getKeywords()
                .firstOrError()
                .flatMapCompletable(AddSubscriptionViewModelNewThreadSubscription11(this))
        }
    }

}
