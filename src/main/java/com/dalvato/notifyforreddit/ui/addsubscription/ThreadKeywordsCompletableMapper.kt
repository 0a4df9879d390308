/*
 * For a given keyword list, loads the thread subscription dependency tables for the parent's
 * postName. It then passes each result, together with the keywords, to insertThreadSubscription.
 * An error in either step fails the returned Completable.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Keyword
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

internal class ThreadKeywordsCompletableMapper(private val parent: NewThreadSubscriptionCheck): io.reactivex.rxjava3.functions.Function<ArrayList<Keyword>, CompletableSource> {

    override fun apply(keywords: ArrayList<Keyword>): Completable {
        return parent.viewModel.addSubscriptionRepository.getThreadSubscriptionDependencyTables(parent.postName)
            .flatMapCompletable {
                parent.viewModel.addSubscriptionRepository.insertThreadSubscription(it, keywords)
            }
    }
}
