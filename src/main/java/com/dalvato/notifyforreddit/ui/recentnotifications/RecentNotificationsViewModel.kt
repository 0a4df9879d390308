/*
 * Turns paging load states into one screen state and throttled error messages, and exposes the
 * cached paged notifications and throttled link clicks. The view passes each load-state change and
 * its item count to processState. From that single stream, the chain built in init derives a
 * UIState into a replaying subject read by getUiState. Each getMessage call builds its own chain
 * that maps errors to a string resource. Clicks from the view holders enter through
 * onRecentNotificationClick and come out throttled from getRecentNotificationClick.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.repository.RecentNotificationsRepository
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.LOADING_INTERVAL
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecentNotificationsViewModel @Inject constructor(
    recentNotificationsRepository: RecentNotificationsRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {
    /**
     * Hot stream with no replay: a pair pushed before a subscriber attaches is lost to it, so a
     * getMessage chain only sees states sent after it is subscribed.
     */
    private val adapterStateDispatcher = PublishSubject.create<Pair<CombinedLoadStates, Int>>()
    /**
     * Replays the latest state to each new subscriber, so a recreated view gets the current state
     * at once.
     */
    private val uiStateSubject = BehaviorSubject.create<UIState>()
    private val recentNotificationClickSubject = PublishSubject.create<String>()

    private val pagingConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = true
    )

    /**
     * cachedIn keeps the loaded pages in the ViewModel's scope, so every subscriber, including a
     * recreated view, shares one paging stream instead of starting a new load.
     */
    private val notificationsSubject = recentNotificationsRepository.getNotifications(pagingConfig, 200)
        .cachedIn(viewModelScope)

    init {
        initAdapterStateDispatcher()
    }

    private fun initAdapterStateDispatcher() {
        adapterStateDispatcher.map {
            val loadState = it.first
            val itemCount = it.second
            // Branches are tested top down, so a load in progress with no items wins over any
            // error, and a refresh error wins over append or prepend errors. For example, refresh
            // Loading with 3 items and no errors matches none of the earlier branches and falls to
            // Success.
            when {
                loadState.refresh is LoadState.Loading && itemCount == 0 -> {
                    UIState.Loading
                }
                loadState.append is LoadState.Loading && itemCount == 0 -> {
                    UIState.Loading
                }
                loadState.prepend is LoadState.Loading && itemCount == 0 -> {
                    UIState.Loading
                }
                loadState.refresh is LoadState.Error -> {
                    UIState.Retry
                }
                // An append or prepend failure while items are shown gives DefaultState, which the
                // filter drops, so the list stays as it is and only getMessage reports the
                // failure.
                loadState.append is LoadState.Error -> {
                    UIState.DefaultState
                }
                loadState.prepend is LoadState.Error -> {
                    UIState.DefaultState
                }
                // A refresh that finished with nothing to show gives the empty screen.
                loadState.refresh is LoadState.NotLoading && itemCount == 0 -> {
                    UIState.NoData
                }
                else -> {
                    UIState.Success
                }
            }
        }
            .filter {
                it != UIState.DefaultState
            }
            .switchMap {
                Observable
                    .just(it)
                    .delay(
                        if (it is UIState.Loading) 0 else LOADING_INTERVAL,
                        TimeUnit.MILLISECONDS,
                        schedulerProvider.interval()
                    )
            }
            .distinctUntilChanged()
            .subscribe(uiStateSubject)
    }

    /**
     * Call this on every load-state change. An itemCount of zero is what lets the Loading and
     * NoData branches match.
     */
    fun processState(loadState: CombinedLoadStates, itemCount: Int) {
        adapterStateDispatcher.onNext(
            Pair(
                loadState,
                itemCount
            )
        )
    }

    fun getUiState(): Observable<UIState> {
        return uiStateSubject
    }

    /**
     * Each call builds a new chain on the dispatcher. An error in refresh, append or prepend maps
     * to the same message, and -1 marks no error and is filtered out. throttleFirst passes the
     * first message and drops the rest for one second.
     */
    fun getMessage(): Observable<Int> {
        return adapterStateDispatcher
            .map {
                val loadState = it.first
                when {
                    loadState.refresh is LoadState.Error -> {
                        R.string.Something_went_wrong_when_retrieving_data_from_database
                    }
                    loadState.append is LoadState.Error -> {
                        R.string.Something_went_wrong_when_retrieving_data_from_database
                    }
                    loadState.prepend is LoadState.Error -> {
                        R.string.Something_went_wrong_when_retrieving_data_from_database
                    }
                    else -> {
                        -1
                    }
                }
            }
            .filter {
                it != -1
            }
            .throttleFirst(1000, TimeUnit.MILLISECONDS, schedulerProvider.interval())
    }

    fun getNotifications(): Flowable<PagingData<RecentNotificationItem>> {
        return notificationsSubject
    }

    fun onRecentNotificationClick(url: String) {
        recentNotificationClickSubject.onNext(url)
    }

    /**
     * Only the first click in each second passes, so a double tap opens a link once.
     */
    fun getRecentNotificationClick(): Observable<String> {
        return recentNotificationClickSubject
            .throttleFirst(
                1,
                TimeUnit.SECONDS,
                schedulerProvider.interval()
            )
    }
}
