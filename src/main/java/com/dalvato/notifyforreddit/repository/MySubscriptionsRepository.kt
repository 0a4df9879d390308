/*
 * Exposes the stored subscriptions for display. It returns the total count and a separate stream
 * for each subscription type: subreddit, thread and user. Each method hands back the DAO's
 * Observable unchanged.
 */
package com.dalvato.notifyforreddit.repository

import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MySubscriptionsRepository @Inject constructor(
    private val mySubscriptionsDao: MySubscriptionsDao
) {

    /**
     * Returns the DAO's Observable of the subscription count.
     */
    fun countSubscriptions(): Observable<Long> {
        return mySubscriptionsDao.countSubscriptions()
    }


    fun getSubredditSubscriptions(): Observable<List<SubscriptionItem.Subscription.Subreddit>> {
        return mySubscriptionsDao.getSubredditSubscriptions()
    }


    fun getThreadSubscriptions(): Observable<List<SubscriptionItem.Subscription.Thread>> {
        return mySubscriptionsDao.getThreadSubscriptions()
    }


    fun getUserSubscriptions(): Observable<List<SubscriptionItem.Subscription.User>> {
        return mySubscriptionsDao.getUserSubscriptions()
    }
}
