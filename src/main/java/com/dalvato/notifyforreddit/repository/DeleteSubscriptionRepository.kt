/*
 * Removes subscriptions through the DAO. It can also first read the listing ids tied to a
 * subscription, before the subscription itself is deleted.
 */
package com.dalvato.notifyforreddit.repository

import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteSubscriptionRepository @Inject constructor(
    private val deleteSubscriptionDao: DeleteSubscriptionDao
) {

    /**
     * Returns, from the DAO, the listing ids linked to this subscription.
     */
    fun getListingIdsForSubscription(subscriptionId: String): Single<List<String>> {
        return deleteSubscriptionDao.getListingIdsForSubscription(subscriptionId)
    }


    fun deleteSubscription(subscriptionId: String): Completable {
        return deleteSubscriptionDao.deleteSubscription(subscriptionId)
    }
}
