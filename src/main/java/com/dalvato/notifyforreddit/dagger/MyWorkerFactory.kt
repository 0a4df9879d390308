/*
 * Creates the app's two background workers and hands each one the services, DAOs, mapper and
 * scheduler it needs. WorkManager calls createWorker with the class name stored in the work
 * request. Matching names get a new worker built from the shared fields, and any other name
 * returns null. That null tells a delegating factory to try the next factory or fall back to
 * default creation. The factory holds no state beyond its constructor arguments, so each call
 * makes a separate worker.
 */
package com.dalvato.notifyforreddit.dagger

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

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
import com.dalvato.notifyforreddit.workmanager.DeleteOldSubscribedListingsWorker
import com.dalvato.notifyforreddit.workmanager.UpdateSubscriptionListingsWorker

/**
 * Holds every worker dependency for the app's lifetime; the update worker uses all of them, while
 * the delete worker uses only the delete DAO and scheduler.
 */
class MyWorkerFactory(
    private val listingsService: ListingsService,
    private val infoService: InfoService,
    private val subscriptionListingsDao: SubscriptionListingsDao,
    private val dispatchNotificationMapper: @JvmSuppressWildcards
    Mapper<Listing, DispatchNotification>,
    private val notificationProcessor: NotificationProcessor,
    private val deleteOldSubscribedListingsDao: DeleteOldSubscribedListingsDao,
    private val notificationUpdater: NotificationUpdater,
    private val schedulerProvider: SchedulerProvider
) : WorkerFactory() {

    /**
     * Example: a request enqueued for UpdateSubscriptionListingsWorker carries its fully qualified
     * name, matches the first branch and gets a new update worker.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        when (workerClassName) {
            // Names are compared as fully qualified strings, and WorkManager stores them with
            // queued work. Renaming or moving a worker class stops earlier queued work from
            // matching here.
            UpdateSubscriptionListingsWorker::class.java.name ->
                getUpdateSubscriptionListingsWorker(appContext, workerParameters)
            DeleteOldSubscribedListingsWorker::class.java.name ->
                getDeleteOldSubscribedListingsWorker(appContext, workerParameters)
            else -> null
        }

    /**
     * Builds the update worker from the framework context and parameters plus all injected
     * services, DAOs, mapper, processor, updater and scheduler.
     */
    private fun getUpdateSubscriptionListingsWorker(
        appContext: Context,
        workerParameters: WorkerParameters
    ) =
        UpdateSubscriptionListingsWorker(
            appContext,
            workerParameters,
            listingsService,
            infoService,
            subscriptionListingsDao,
            dispatchNotificationMapper,
            notificationProcessor,
            notificationUpdater,
            schedulerProvider
        )

    /**
     * Builds the delete worker, which needs only the old-listings DAO and the scheduler.
     */
    private fun getDeleteOldSubscribedListingsWorker(
        appContext: Context,
        workerParameters: WorkerParameters
    ) =
        DeleteOldSubscribedListingsWorker(
            appContext,
            workerParameters,
            deleteOldSubscribedListingsDao,
            schedulerProvider
        )
}
