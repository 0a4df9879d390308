/*
 * Sets up a notification channel and starts listing updates when constructed, then serves the main
 * screen with a full reddit URL for a listing name and with throttled navigation and pop-back id
 * streams. All three draw on the injected EventAggregator, and the URL lookup reads and writes its
 * openNotificationListingName. The one-second windows are timed on the interval scheduler from
 * SchedulerProvider.
 */
package com.dalvato.notifyforreddit.ui

import androidx.lifecycle.ViewModel

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.notification.NotificationConfigurator
import com.dalvato.notifyforreddit.repository.MainRepository
import com.dalvato.notifyforreddit.repository.SubscriptionListingsRepository
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val notificationConfigurator: NotificationConfigurator,
    private val subscriptionListingsRepository: SubscriptionListingsRepository,
    private val mainRepository: MainRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Runs once per instance, so the channel and the updates are set up when the factory first
     * builds this ViewModel, not on each configuration change.
     */
    init {
        createNotificationChannel()
        initSubscribedListingsUpdates()
    }

    private fun createNotificationChannel() {
        notificationConfigurator.createChannel(
            CHANNEL_ID,
            R.string.notification_channel_subscribed_listings
        )
    }

    private fun initSubscribedListingsUpdates() {
        subscriptionListingsRepository.initListingUpdates()
    }

    fun getListingUrl(listingName: String): Single<String> {
        return if (listingName == eventAggregator.openNotificationListingName) {
            // The listing is already open, so nothing is emitted
            Single.never()
        } else {
            // Stored before the request is made, so a repeat call with the same name gets
            // Single.never even while the first lookup is still pending.
            eventAggregator.openNotificationListingName = listingName
            mainRepository.getListingPermalink(listingName)
                .map { "https://www.reddit.com$it" }
        }
    }

    /**
     * The filter runs before the throttle, so only an id that passes it opens the one-second
     * window and drops every later id inside it.
     */
    fun getNavigationSubject(): Observable<Int> {
        return eventAggregator.navigationSubject
            .filter { isMainNavigationGraphAction(it) }
            .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
    }

    fun getPopBackSubject(): Observable<Int> {
        // Unlike the navigation stream, no id is filtered out here; only the first id in each
        // one-second window reaches the subscriber.
        return eventAggregator.getPopBackSubject()
            .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
    }

    private fun isMainNavigationGraphAction(id: Int): Boolean {
        return id == R.id.action_bottomNavigationFragment_to_selectSubredditThreadActivity ||
                id == R.id.action_bottomNavigationFragment_to_selectUserActivity
    }

    companion object {
        private const val CHANNEL_ID = "notification_channel_subscribed_listings_id"
    }
}
