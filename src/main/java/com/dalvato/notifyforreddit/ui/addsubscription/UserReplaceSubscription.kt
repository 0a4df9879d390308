/*
 * Final step of the user write: deletes the subscription with the given id and then inserts a user
 * subscription from the about-user row and the keywords held by UserDependencyWriter.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class UserReplaceSubscription(
    private val outer: UserDependencyWriter,
    private val aboutUserTable: AboutUserTable
) : Function<String, CompletableSource> {

    override fun apply(
        subscriptionId: String
    ): Completable {
        // andThen subscribes to the insert only after the delete completes; a failed delete skips
        // the insert and passes its error on.
        return outer.outer.outer.outer.deleteSubscriptionRepository
            .deleteSubscription(subscriptionId)
            .andThen(outer.outer.outer.outer.addSubscriptionRepository
                .insertUserSubscription(
                    aboutUserTable,
                    outer.keywords
                )
            )
    }
}
