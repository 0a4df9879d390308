/*
 * Second step of the user write: receives the keyword list, loads the user's dependency tables by
 * the authorFullname held in UserSubscriptionWriter, and continues into UserDependencyWriter.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Keyword

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class UserKeywordsWriter(
    val outer: UserSubscriptionWriter
) : Function<ArrayList<Keyword>, CompletableSource> {

    override fun apply(
        keywords: ArrayList<Keyword>
    ): Completable {
        // outer.outer is the view model; the keywords travel on in UserDependencyWriter.
        return outer.outer.addSubscriptionRepository.getUserSubscriptionDependencyTables(
            outer.authorFullname
        )
            .flatMapCompletable(UserDependencyWriter(this, keywords))
    }
}
