/*
 * Second step of the subreddit write: receives the keyword list, loads the subreddit's dependency
 * tables by the id held in SubredditSubscriptionWriter, and continues into
 * SubredditDependencyWriter.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Keyword

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class SubredditKeywordsWriter(
    val outer: SubredditSubscriptionWriter
) : Function<ArrayList<Keyword>, CompletableSource> {

    override fun apply(
        keywords: ArrayList<Keyword>
    ): Completable {
        // outer.outer is the view model; the keywords ride along in the next writer so the final
        // insert reads them as outer.keywords.
        return outer.outer.addSubscriptionRepository.getSubredditSubscriptionDependencyTables(
            outer.subredditId
        )
            .flatMapCompletable(
                SubredditDependencyWriter(
                    this,
                    keywords
                )
            )
    }
}
