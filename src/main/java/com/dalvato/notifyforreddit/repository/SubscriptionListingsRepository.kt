/*
 * Keeps two WorkManager periodic jobs in step with whether any subscriptions exist: one refreshes
 * subscribed listings and the other deletes old ones. initListingUpdates reads the DAO's
 * subscription count on the io scheduler and handles each count on the main scheduler, scheduling
 * both jobs when it is above zero and cancelling both at zero. Both the schedule and cancel calls
 * use the unique names in the companion object, so they act on the same work.
 */
package com.dalvato.notifyforreddit.repository

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.workmanager.DeleteOldSubscribedListingsWorker
import com.dalvato.notifyforreddit.workmanager.UpdateSubscriptionListingsWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionListingsRepository @Inject constructor(
    private val context: Context,
    private val subscriptionListingsUpdateDao: SubscriptionListingsUpdateDao,
    private val schedulerProvider: SchedulerProvider
) {
    private val workManager = WorkManager.getInstance(context)

    companion object {
        const val PERIODIC_UPDATE_SUBSCRIBED_LISTINGS = "periodic_update_subscribed_listings"
        const val PERIODIC_OLD_SUBSCRIBED_LISTINGS_CLEAN_UP =
            "periodic_old_subscribed_listings_clean_up"
        // Input-data key under which the clean-up worker receives its time window in milliseconds.
        const val PERIOD_OF_INTEREST = "period_of_interest"
    }

    /**
     * Observe the number of subscriptions and update the jobs accordingly.
     */
    fun initListingUpdates() {
        subscriptionListingsUpdateDao.getNumberOfSubscriptions()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { numberOfSubscriptions ->
                    handleSubscriptionsChanged(numberOfSubscriptions)
                },
                {}
            )
    }

    /**
     * Every emitted count runs this again, so repeated non-zero counts call the schedule methods
     * again; the KEEP policy leaves already enqueued jobs as they are.
     */
    private fun handleSubscriptionsChanged(numberOfSubscriptions: Long) {
        // Only zero cancels; any positive count, such as 1 or 40, takes the schedule path.
        if (numberOfSubscriptions == 0L) {
            cancelSubscribedListingsUpdates()
            cancelOldSubscribedListingsCleanUp()
        } else {
            scheduleSubscribedListingsUpdates()
            scheduleOldSubscribedListingsCleanUp()
        }
    }

    private fun scheduleSubscribedListingsUpdates() {
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Fifteen minutes is both the repeat interval and the initial delay, so the first update
        // runs no sooner than 15 minutes after scheduling; it is also WorkManager's minimum
        // periodic interval.
        val updatePeriod = 15L
        val periodicUpdateRequest = PeriodicWorkRequest.Builder(
            UpdateSubscriptionListingsWorker::class.java,
            updatePeriod,
            TimeUnit.MINUTES
        )
            .setInitialDelay(updatePeriod, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniquePeriodicWork(
            PERIODIC_UPDATE_SUBSCRIBED_LISTINGS,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicUpdateRequest
        )
    }

    private fun scheduleOldSubscribedListingsCleanUp() {
        // Two days
        val periodOfInterest = 1000 * 60 * 60 * 24 * 2

        // The window goes in as an Int of milliseconds: 1000*60*60*24*2 = 172,800,000, which fits
        // below Int's limit of about 2.1 billion.
        val data = Data.Builder()
            .put(PERIOD_OF_INTEREST, periodOfInterest)
            .build()

        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .build()

        // Clean-up repeats every two days after a two-day initial delay and needs only a battery
        // that isn't low, not a network.
        val cleanUpPeriod = 2L
        val cleanUpSubscribedListingsRequest =
            PeriodicWorkRequest.Builder(
                DeleteOldSubscribedListingsWorker::class.java,
                cleanUpPeriod,
                TimeUnit.DAYS
            ).setInitialDelay(cleanUpPeriod, TimeUnit.DAYS)
                .setInputData(data)
                .setConstraints(constraints)
                .build()

        workManager.enqueueUniquePeriodicWork(
            PERIODIC_OLD_SUBSCRIBED_LISTINGS_CLEAN_UP,
            ExistingPeriodicWorkPolicy.KEEP,
            cleanUpSubscribedListingsRequest
        )
    }

    /**
     * Cancelling a unique name with nothing enqueued does nothing, so a zero count with no jobs
     * scheduled causes no change.
     */
    private fun cancelSubscribedListingsUpdates() {
        workManager.cancelUniqueWork(PERIODIC_UPDATE_SUBSCRIBED_LISTINGS)
    }

    private fun cancelOldSubscribedListingsCleanUp() {
        workManager.cancelUniqueWork(PERIODIC_OLD_SUBSCRIBED_LISTINGS_CLEAN_UP)
    }
}
