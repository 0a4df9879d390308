/*
 * Turns a Boolean flag into a Completable that either fails or stores a user subscription. A false
 * flag gives an immediate Exceptions.EntryExists error. A true flag reads the current keywords,
 * loads the dependency tables for authorFullname, and inserts the user subscription with them.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.ui.Exceptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

internal class EditUserSubscriptionCheck(private val viewModel: AddSubscriptionViewModel,
                                                    private val authorFullname: String): io.reactivex.rxjava3.functions.Function<Boolean, CompletableSource> {

    override fun apply(exists: Boolean): CompletableSource {
        return if (!exists)
            Completable.error(Exceptions.EntryExists)
        else {
            // firstOrError uses only the first keyword list and fails with NoSuchElementException
            // if the keyword stream completes without emitting one.
            viewModel.eventAggregator.getKeywords()
                .firstOrError()
                .flatMapCompletable { keywords ->
                    viewModel.addSubscriptionRepository.getUserSubscriptionDependencyTables(authorFullname)
                        .flatMapCompletable {
                            viewModel.addSubscriptionRepository.insertUserSubscription(it, keywords)
                        }
                }
        }
    }
}
