package com.dalvato.notifyforreddit.ui.bottomnavigation

import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BottomNavigationViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    fun getPages(): List<MainPage> = pages

    fun getIcons(): List<Int> = icons

    // Navigation events repeated within one second are ignored
    val destination: Observable<Int>
        get() = eventAggregator.navigationSubject
            .filter { isBottomNavigationGraphAction(it) }
            .throttleFirst(1L, TimeUnit.SECONDS, schedulerProvider.interval())

    /**
     * Only these ids pass. The filter runs before the throttle, so an unrelated event can't block
     * a matching one arriving within the same second.
     */
    private fun isBottomNavigationGraphAction(actionId: Int): Boolean =
        actionId == MainPage.RECENT_NOTIFICATIONS.value ||
        actionId == MainPage.ADD_SUBSCRIPTION.value ||
        actionId == MainPage.MY_SUBSCRIPTIONS.value ||
        actionId == R.id.action_bottomNavigationFragment_to_deleteSubscriptionDialog

    companion object {

        /**
         * The list order sets tab positions and must agree with MainPage values and with icons.
         */
        val pages = listOf(
            MainPage.RECENT_NOTIFICATIONS,
            MainPage.ADD_SUBSCRIPTION,
            MainPage.MY_SUBSCRIPTIONS)

        val icons = listOf(
            R.drawable.outline_notifications_24,
            R.drawable.outline_add_24,
            R.drawable.outline_subscriptions_24
        )
    }
}
