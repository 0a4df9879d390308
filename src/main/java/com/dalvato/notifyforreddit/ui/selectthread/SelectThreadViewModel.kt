/*
 * Pages the threads of the subreddit in the current AddSubscription.Thread, sorted by the selected
 * tab, and turns load states into UI states and error messages. Each emission of
 * eventAggregator.updateAddSubscription, combined with tabClickSubject, feeds threadsFlowable,
 * which getThreads exposes. Load states passed to processState drive uiStateSubject and
 * messageSubject. A thread click copies the thread's fields into the pending subscription, passes
 * it back through the event aggregator and pops navigation back to the bottom navigation fragment.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava3.cachedIn

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.service.ThreadPagingService
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.ui.UIState.DefaultState
import com.dalvato.notifyforreddit.ui.UIState.Loading
import com.dalvato.notifyforreddit.ui.UIState.NoData
import com.dalvato.notifyforreddit.ui.UIState.Retry
import com.dalvato.notifyforreddit.ui.UIState.Success
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler
import com.dalvato.notifyforreddit.utils.LOADING_INTERVAL
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SelectThreadViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val threadPagingService: ThreadPagingService,
    private val errorMessageHandler: ErrorMessageHandler,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Built once in init and shared through cachedIn, so every subscriber to getThreads sees the
     * same paging stream.
     */
    private val threadsFlowable: Observable<PagingData<SelectThread>>
    /**
     * Holds the selected tab index and starts at 0, so the first query uses the hot sort before
     * any tab is clicked.
     */
    private val tabClickSubject = BehaviorSubject.createDefault(0)
    /**
     * Carries the Loading state sent when a paging query is subscribed; it is merged with the
     * states derived from the adapter.
     */
    private val uiStateDispatcher = PublishSubject.create<UIState>()
    private val adapterStateDispatcher = PublishSubject.create<Pair<CombinedLoadStates, Int>>()
    /**
     * A BehaviorSubject, so a subscriber that arrives late still receives the latest UI state at
     * once.
     */
    private val uiStateSubject = BehaviorSubject.create<UIState>()
    private val messageSubject = PublishSubject.create<Int>()
    private val selectThreadClickSubject = PublishSubject.create<SelectThread>()
    private val retryClickSubject = PublishSubject.create<Boolean>()
    private val compositeDisposable = CompositeDisposable()
    private val pagingConfig = PagingConfig(pageSize = 30, enablePlaceholders = true)

    init {
        // cachedIn ties the cached PagingData to viewModelScope, so it survives re-subscription
        // until the view model is cleared.
        threadsFlowable = initThreadsFlowable().cachedIn(viewModelScope)
        initUiObservable()
        initSelectThreadClickObservable()
    }

    /**
     * flatMap starts an inner stream for each emitted subscription. Within it, switchMap cancels
     * the previous sort's paging query when the tab changes, and distinctUntilChanged keeps a
     * repeated click on the same tab from reloading.
     */
    private fun initThreadsFlowable(): Observable<PagingData<SelectThread>> {
        return eventAggregator.updateAddSubscription
            .flatMap { addSubscription ->
                tabClickSubject
                    .map { position ->
                        when (position) {
                            // Tab positions 0, 1 and 2 map to hot, new and top. Any other position
                            // throws, which ends the stream with an error.
                            0 -> HOT
                            1 -> NEW
                            2 -> TOP
                            else -> throw IllegalStateException("SelectThreadViewModel unknown tab position")
                        }
                    }
                    .distinctUntilChanged()
                    .switchMap { sort ->
                        if (addSubscription is AddSubscription.Thread) {
                            threadPagingService.getThreads(addSubscription.subredditDisplayName, sort, pagingConfig)
                                .map {
                                    // Copies the subscription's icon URL onto each loaded thread,
                                    // changing the item in place.
                                    it.map { thread ->
                                        thread.subredditIconUrl = addSubscription.subredditIconUrl
                                        thread
                                    }
                                }
                                .toObservable()
                                .doOnSubscribe {
                                    // Loading is sent as soon as the query is subscribed. It
                                    // bypasses the display delay in initUiObservable.
                                    uiStateDispatcher.onNext(Loading)
                                }
                        } else {
                            // A subscription that is not a Thread errors the paging stream.
                            throw IllegalStateException("SelectThreadViewModel not AddSubscription.Thread type")
                        }
                    }
            }
    }

    /**
     * Branch order sets priority. A refresh error gives Retry. An append error gives DefaultState,
     * which is filtered out, so the UI state stays as it is while the message pipeline still
     * reports the error. Loading with zero items gives Loading, and all-idle gives NoData or
     * Success. For example, append still loading with 30 items gives DefaultState and is dropped.
     * Every state except Loading waits LOADING_INTERVAL ms, and switchMap discards it if a newer
     * state arrives first.
     */
    private fun initUiObservable() {
        Observable.merge(
            uiStateDispatcher,
            adapterStateDispatcher
                .map { (loadState, itemCount) ->
                    when {
                        loadState.refresh is LoadState.Error -> Retry
                        loadState.append is LoadState.Error -> DefaultState
                        loadState.isNotLoading().not() && itemCount == 0 -> Loading
                        loadState.isNotLoading() -> handleSuccess(itemCount)
                        else -> DefaultState
                    }
                }
            )
            .filter { it != DefaultState }
            .distinctUntilChanged()
            .switchMap { state ->
                Observable.just(state)
                    .delay(if (state is Loading) 0L else LOADING_INTERVAL, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            }
            .subscribe(uiStateSubject)

        // Reports an error message, checking refresh, then append, then prepend. -1 marks "no
        // error" and is filtered out. throttleFirst passes at most one message per second, even
        // though the adapter may report the same error repeatedly.
        adapterStateDispatcher
            .map {(loadState, itemCount) ->
                when {
                    loadState.refresh is LoadState.Error -> errorMessageHandler.getExceptionMessage((loadState.refresh as LoadState.Error).error)
                    loadState.append is LoadState.Error -> errorMessageHandler.getExceptionMessage((loadState.append as LoadState.Error).error)
                    loadState.prepend is LoadState.Error -> errorMessageHandler.getExceptionMessage((loadState.prepend as LoadState.Error).error)
                    else -> -1
                }
            }
            .filter { it != -1 }
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .subscribe(messageSubject)
    }

    /**
     * Clicks are throttled to one per second. Each click reads the current subscription once; the
     * empty error handler ends click handling silently if the subscription is not a Thread.
     */
    private fun initSelectThreadClickObservable() {
        compositeDisposable.add(selectThreadClickSubject
            .throttleFirst(1L, TimeUnit.SECONDS, schedulerProvider.interval())
            .switchMapSingle { selectThread ->
                eventAggregator.updateAddSubscription.firstOrError()
                    .map { result ->
                        if (result is AddSubscription.Thread) {
                            // Mutates the existing subscription object rather than building a new
                            // one, then passes it to setSelectedAddSubscription.
                            result.apply {
                                this.subredditId = selectThread.subredditId
                                this.postName = selectThread.postName
                                this.title = selectThread.title
                                this.thumbnail = selectThread.thumbnail
                            }
                        } else {
                            throw IllegalStateException("SelectThreadViewModel wrong addSubscription")
                        }
                    }
            }
            .subscribe( { addSubscription ->
                eventAggregator.setSelectedAddSubscription(addSubscription)
                eventAggregator.popBackTo(R.id.bottomNavigationFragment)
            }, {}))
    }

    /**
     * Yields the current tab index, which is 0 before any click.
     */
    fun getSelectedTab(): Single<Int> {
        return tabClickSubject.firstOrError()
    }

    /**
     * A null position is ignored.
     */
    fun onTabClick(position: Int?) {
        position?.let { tabClickSubject.onNext(position) }
    }

    fun getThreads(): Observable<PagingData<SelectThread>> {
        return threadsFlowable
    }

    /**
     * Sends each load state with its item count to both pipelines in initUiObservable.
     */
    fun processState(loadState: CombinedLoadStates, itemCount: Int) {
        adapterStateDispatcher.onNext(loadState to itemCount)
    }

    fun getUiState(): Observable<UIState> {
        return uiStateSubject
    }

    fun getMessage(): Observable<Int> {
        return messageSubject
    }

    /**
     * Each call builds a new stream that passes the first retry click in any one-second window.
     */
    fun getRetry(): Observable<Boolean> {
        return retryClickSubject.throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
    }

    /**
     * True only when refresh, append and prepend are all NotLoading.
     */
    private fun CombinedLoadStates.isNotLoading(): Boolean {
        return refresh is LoadState.NotLoading &&
                append is LoadState.NotLoading &&
                prepend is LoadState.NotLoading
    }

    private fun handleSuccess(itemCount: Int): UIState {
        return if (itemCount == 0) NoData else Success
    }

    fun onThreadClick(selectThread: SelectThread) {
        selectThreadClickSubject.onNext(selectThread)
    }

    fun onRetryClick() {
        retryClickSubject.onNext(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the thread-click subscription held in compositeDisposable.
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Sort values passed to threadPagingService.getThreads.
         */
        const val HOT = "hot"
        const val NEW = "new"
        const val TOP = "top"
    }
}
