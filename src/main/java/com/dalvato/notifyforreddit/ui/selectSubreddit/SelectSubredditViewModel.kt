/*
 * Drives the subreddit search screen. Typed queries are throttled and turned into autocomplete
 * requests, and the results, loading state and error messages are published as observables for the
 * view. A tapped subreddit is written into the add-subscription object held by the event
 * aggregator. The screen then either returns to the bottom navigation for a subreddit subscription
 * or moves on to thread selection for a thread subscription. Both pipelines are built in init and
 * share compositeDisposable, which onCleared disposes.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit
import com.dalvato.notifyforreddit.service.AutocompleteSubredditsService
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectSubredditViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val autocompleteSubredditsService: AutocompleteSubredditsService,
    private val errorMessageHandler: ErrorMessageHandler,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    private val querySubject = PublishSubject.create<String>()
    /**
     * A BehaviorSubject, so a view that subscribes again gets the latest result list at once.
     */
    private val subredditsSubject = BehaviorSubject.create<List<AutocompleteSubreddit>>()
    /**
     * Starts as NoData, so the screen shows the no-data state before any query.
     */
    private val uiStateSubject = BehaviorSubject.createDefault<UIState>(UIState.NoData)
    private val messageSubject = PublishSubject.create<Int>()
    private val selectSubredditClickSubject = PublishSubject.create<AutocompleteSubreddit>()
    private val navigationPublishSubject = PublishSubject.create<Int>()
    private val compositeDisposable = CompositeDisposable()

    init {
        initSubredditAutocompleteObservable()
        initSelectSubredditClickObservable()
    }

    private fun initSubredditAutocompleteObservable() {
        // throttleLast sends only the latest query of each one-second window, so typing "r", "ro",
        // "rov" within a second searches just "rov". switchMapSingle then drops an older request
        // still running when a newer query arrives.
        compositeDisposable.add(querySubject
            .throttleLast(1_000, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .switchMapSingle {
                // Blank queries give an empty list without a request, which handleQuerySuccessful
                // turns into NoData.
                if (it.isNotBlank()) {
                    autocompleteSubredditsService.getAutocompleteSubreddits(
                        it,
                        includeOver18 = true,
                        limit = 10
                    )
                        .subscribeOn(schedulerProvider.io())
                        .doOnSubscribe { uiStateSubject.onNext(UIState.Loading) }
                        .doOnError {
                            // The error is shown as a message and replaced by an empty list, so
                            // the query stream does not terminate and later queries still run.
                            messageSubject.onNext(errorMessageHandler.getExceptionMessage(it))
                        }
                        .onErrorReturnItem(emptyList())
                } else
                    Single.just(emptyList())
            }
            .doOnNext { handleQuerySuccessful(it.size) }
            .subscribe(subredditsSubject::onNext, subredditsSubject::onError))
    }

    private fun handleQuerySuccessful(numberOfSubreddits: Int) {
        // Zero results, including those from blank queries and failed requests, mean NoData, and
        // any other count means Success.
        val state = if (numberOfSubreddits == 0)
            UIState.NoData
        else
            UIState.Success

        uiStateSubject.onNext(state)
    }

    private fun initSelectSubredditClickObservable() {
        // throttleFirst ignores taps within one second of an accepted tap. firstOrError takes the
        // current add-subscription from the aggregator, which is then updated in place with the
        // tapped subreddit's fields.
        compositeDisposable.add(selectSubredditClickSubject
            .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
            .switchMapSingle { subreddit ->
                eventAggregator.updateAddSubscription.firstOrError()
                    .map {
                        when (it) {
                            is AddSubscription.Subreddit -> {
                                it.apply {
                                    name = subreddit.name
                                    displayName = subreddit.displayName
                                    subredditIconUrl = subreddit.icon
                                }
                            }
                            is AddSubscription.Thread -> {
                                it.apply {
                                    subredditDisplayName = subreddit.displayName
                                    subredditIconUrl = subreddit.icon
                                }
                            }
                            else -> {
                                // An error here ends the click chain, and the empty error handler
                                // at the end swallows it, so no later taps are handled.
                                throw IllegalStateException("SelectSubredditViewModel wrong addSubscription")
                            }
                        }
                    }
            }
            .subscribe({ addSubscription ->
                when (addSubscription) {
                    is AddSubscription.Subreddit -> {
                        // A subreddit subscription has all it needs, so it is handed back as the
                        // selection and the back stack pops to the bottom navigation.
                        eventAggregator.setSelectedAddSubscription(addSubscription)

                        eventAggregator.popBackTo(R.id.bottomNavigationFragment)
                    }
                    is AddSubscription.Thread -> {
                        // A thread subscription still needs a thread, so the updated object is
                        // stored and the view is told to navigate to thread selection.
                        eventAggregator.setUpdateAddSubscription(addSubscription)

                        navigationPublishSubject.onNext(R.id.action_selectSubredditsFragment_to_selectThreadFragment)
                    }
                    else -> {}
                }
            }, {}))
    }

    fun setQuery(query: String) {
        querySubject.onNext(query)
    }

    fun getSubreddits(): Observable<List<AutocompleteSubreddit>> {
        return subredditsSubject
    }

    fun getUiState(): Observable<UIState> {
        // distinctUntilChanged stops the same state reaching the view twice in a row, for example
        // Success for two queries one after another.
        return uiStateSubject.distinctUntilChanged()
    }

    /**
     * A PublishSubject, like the navigation subject, so messages sent while no view is subscribed
     * are lost.
     */
    fun getMessage(): Observable<Int> {
        return messageSubject
    }

    fun getNavigationSubject(): Observable<Int> {
        return navigationPublishSubject
    }

    fun onBackButtonClick() {
        eventAggregator.popBackTo(R.id.bottomNavigationFragment)
    }

    fun onSubredditClick(autocompleteSubreddit: AutocompleteSubreddit) {
        selectSubredditClickSubject.onNext(autocompleteSubreddit)
    }

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
    }

}
