/*
 * Runs the user search screen. Text from setQuery is throttled, searched through SearchUserService
 * and published as a result list, while the screen state (NoData, Loading, Success) and error
 * message ids go out on separate streams. A tap on a result fills the pending AddSubscription.User
 * from EventAggregator with that user, hands it back, and navigates back. Both pipelines start in
 * init and are disposed in onCleared.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.SearchUser
import com.dalvato.notifyforreddit.service.SearchUserService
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

class SearchUserViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val searchUserService: SearchUserService,
    private val errorMessageHandler: ErrorMessageHandler,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {
    private val querySubject = PublishSubject.create<String>()
    /**
     * BehaviorSubject, so each new subscriber immediately gets the last result list.
     */
    private val searchUsersSubject = BehaviorSubject.create<List<SearchUser>>()
    /**
     * Starts at NoData so the screen has a state before any query runs.
     */
    private val uiStateSubject = BehaviorSubject.createDefault<UIState>(UIState.NoData)
    private val messageSubject = PublishSubject.create<Int>()
    private val searchUserClickSubject = PublishSubject.create<SearchUser>()
    private val compositeDisposable = CompositeDisposable()

    init {
        initSearchUserObservable()
        setUpSearchUserClickObservable()
    }

    private fun initSearchUserObservable() {
        // throttleLast passes only the newest query in each 1000 ms window, so typing "a", "ab",
        // "abc" within one window searches only "abc". switchMapSingle drops an in-flight search
        // when a newer query arrives, so older results cannot overwrite newer ones.
        compositeDisposable.add(querySubject
            .throttleLast(1000, TimeUnit.MILLISECONDS, schedulerProvider.interval())
            .switchMapSingle { query ->
                if (query.isNotBlank()) {
                    // A failed request posts a message id and then becomes an empty list. This
                    // keeps the outer stream alive, since an error there would end all later
                    // searches.
                    searchUserService.getUsersByQuery(query, 10)
                        .subscribeOn(schedulerProvider.io())
                        .doOnSubscribe { uiStateSubject.onNext(UIState.Loading) }
                        .doOnError { messageSubject.onNext(errorMessageHandler.getExceptionMessage(it)) }
                        .onErrorReturnItem(emptyList())
                } else {
                    // A blank query clears the results without a request or a Loading state, which
                    // ends as NoData.
                    Single.just(emptyList())
                }
            }
            .doOnNext { list ->
                handleQuerySuccessful(list.size)
            }
            .subscribe(searchUsersSubject::onNext, searchUsersSubject::onError))
    }

    /**
     * An empty list gives NoData and any other size gives Success.
     */
    private fun handleQuerySuccessful(numberOfSubreddits: Int) {
        val state =
            if (numberOfSubreddits == 0) {
                UIState.NoData
            } else {
                UIState.Success
            }
        uiStateSubject.onNext(state)
    }

    private fun setUpSearchUserClickObservable() {
        compositeDisposable.add(
            searchUserClickSubject
                .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
                .switchMapSingle { user ->
                    eventAggregator.updateAddSubscription
                        .firstOrError()
                        .map { subscription ->
                            if (subscription is AddSubscription.User) {
                                // apply changes the subscription object in place and returns it.
                                subscription.apply {
                                    authorFullname = user.authorFullname
                                    name = user.name
                                    userIconUrl = user.iconUrl
                                }
                            } else {
                                // This error reaches the empty error handler and ends this
                                // subscription, so later taps are not processed.
                                throw IllegalStateException("SearchUserViewModel wrong addSubscription")
                            }
                        }
                }
                .subscribe({
                    eventAggregator.setSelectedAddSubscription(it)
                    eventAggregator.popBackTo(R.id.bottomNavigationFragment)
                }, {})
        )
    }

    fun setQuery(query: String) {
        querySubject.onNext(query)
    }

    fun getSearchUsers(): Observable<List<SearchUser>> {
        // Runs for each subscriber, including on the replayed last list, so the state is
        // recomputed to match the list being shown.
        return searchUsersSubject.doOnNext { list ->
            handleQuerySuccessful(list.size)
        }
    }

    fun getUiState(): Observable<UIState> {
        // Suppresses equal consecutive states, such as NoData for two empty results in a row.
        return uiStateSubject.distinctUntilChanged()
    }

    fun getMessage(): Observable<Int> {
        return messageSubject
    }

    fun onBackButtonClick() {
        eventAggregator.popBackTo(R.id.bottomNavigationFragment)
    }

    fun onSearchUserClick(searchUser: SearchUser) {
        searchUserClickSubject.onNext(searchUser)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops both pipelines, including any search request still pending.
        compositeDisposable.dispose()
    }
}
