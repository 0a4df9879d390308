/*
 * Builds the WorkManager worker factory that the app registers, wrapping a plain MyWorkerFactory.
 * Dagger injects every dependency the workers need into this singleton's constructor, and the
 * constructor passes them straight into MyWorkerFactory. As a DelegatingWorkerFactory it asks each
 * added factory in turn for a worker class name. If all of them return null, WorkManager's default
 * fallback creates the worker by reflection.
 */
package com.dalvato.notifyforreddit.dagger

import androidx.work.DelegatingWorkerFactory

import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao
import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.DispatchNotification
import com.dalvato.notifyforreddit.notification.NotificationProcessor
import com.dalvato.notifyforreddit.notification.NotificationUpdater
import com.dalvato.notifyforreddit.service.InfoService
import com.dalvato.notifyforreddit.service.ListingsService
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyDelegateWorkerFactory @Inject constructor(
    listingsService: ListingsService,
    infoService: InfoService,
    subscriptionListingsDao: SubscriptionListingsDao,
    dispatchNotificationMapper: Mapper<Listing, DispatchNotification>,
    notificationProcessor: NotificationProcessor,
    deleteOldSubscribedListingsDao: DeleteOldSubscribedListingsDao,
    notificationUpdater: NotificationUpdater,
    schedulerProvider: SchedulerProvider
) : DelegatingWorkerFactory() {

    private val myWorkerFactory =
        MyWorkerFactory(
            listingsService,
            infoService,
            subscriptionListingsDao,
            dispatchNotificationMapper,
            notificationProcessor,
            deleteOldSubscribedListingsDao,
            notificationUpdater,
            schedulerProvider
        )

    /**
     * Registration must happen during construction; a delegate added after WorkManager starts
     * asking for workers would miss those requests.
     */
    init {
        addFactory(myWorkerFactory)
    }
}
