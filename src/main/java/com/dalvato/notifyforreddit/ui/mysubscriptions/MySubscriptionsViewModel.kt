/*
 * Loads the three kinds of subscription from the repository each time the count stream emits,
 * merges them, and groups them into one flat list with a title row per non-empty group and a
 * background on each item. The screen reads that list along with UI-state, message and navigation
 * streams. Every UI state goes first into a serialized dispatcher subject, which holds non-Loading
 * states back by LOADING_INTERVAL before they reach uiStateSubject. Tapping a subscription loads
 * its keywords, stores them and an edit-mode AddSubscription in the EventAggregator, and then
 * navigates. The streams created in init and on clicks live in compositeDisposable until
 * onCleared.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.model.local.SubscriptionItem.GroupTitle
import com.dalvato.notifyforreddit.repository.MySubscriptionsRepository
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.ui.bottomnavigation.MainPage
import com.dalvato.notifyforreddit.utils.LOADING_INTERVAL
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MySubscriptionsViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val mySubscriptionsRepository: MySubscriptionsRepository,
    private val subscriptionDataRepository: SubscriptionDataRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Holds the latest grouped list, and each new observer of getSubscriptions gets it at once. An
     * error in the loading chain ends it with onError.
     */
    private val subscriptionsSubject = BehaviorSubject.create<List<SubscriptionItem>>()

    /**
     * Every state change enters here first. toSerialized serializes onNext calls that come from
     * different threads, such as the io chain and the observers of getSubscriptions.
     */
    private val uiStateDispatcherSubject = PublishSubject.create<UIState>().toSerialized()
    /**
     * Receives the states after their delay and replays the latest one to each new observer.
     */
    private val uiStateSubject = BehaviorSubject.create<UIState>()
    /**
     * Carries string resource ids. Observers only get messages emitted after they subscribe.
     */
    private val messageSubject = PublishSubject.create<Int>()
    private val navigationSubject = PublishSubject.create<Int>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * The dispatcher is subscribed first, so the Loading that the subscriptions chain emits when
     * it starts is not dropped by the PublishSubject.
     */
    init {
        setUpStateDispatcher()
        createSubscriptionsObservable()
    }

    private fun setUpStateDispatcher() {
        // A repeated identical state is dropped before the delay. Each remaining state gets its
        // own timer on the interval scheduler: 0 ms for Loading and LOADING_INTERVAL ms for the
        // others.
        uiStateDispatcherSubject.distinctUntilChanged()
            .delay { uiState ->
                if (uiState is UIState.Loading) {
                    Observable.just(uiState)
                        .delay(0, TimeUnit.MILLISECONDS, schedulerProvider.interval())
                } else {
                    Observable.just(uiState)
                        .delay(LOADING_INTERVAL, TimeUnit.MILLISECONDS, schedulerProvider.interval())
                }
            }
            .subscribe(uiStateSubject)
    }

    private fun createSubscriptionsObservable() {
        // Each count emission starts a fresh read of all three lists. switchMapSingle drops a read
        // still in progress when a newer count arrives. firstOrError takes only the first emission
        // of each list stream.
        compositeDisposable.add(mySubscriptionsRepository.countSubscriptions()
            .switchMapSingle {
                // zip waits for all three lists. If any one fails, the error goes to doOnError
                // below.
                Single.zip(
                    mySubscriptionsRepository.getSubredditSubscriptions().firstOrError(),
                    mySubscriptionsRepository.getThreadSubscriptions().firstOrError(),
                    mySubscriptionsRepository.getUserSubscriptions().firstOrError()
                ) { subreddits, threads, users ->
                    collectSubscriptions(subreddits, threads, users)
                }
            }
            .map { subscriptions ->
                processSubscriptions(subscriptions)
            }
            .doOnSubscribe {
                uiStateDispatcherSubject.onNext(UIState.Loading)
            }
            .doOnNext {
                // Loading is emitted before each list reaches subscriptionsSubject. Success or
                // NoData then follows from getSubscriptions, giving the dispatcher the order
                // Loading then result for every reload.
                uiStateDispatcherSubject.onNext(UIState.Loading)
            }
            .doOnError {
                // After the Error state and the message, subscriptionsSubject gets onError and no
                // further lists arrive.
                uiStateDispatcherSubject.onNext(UIState.Error)
                messageSubject.onNext(R.string.Something_went_wrong_when_retrieving_data_from_database)
            }
            .subscribeOn(schedulerProvider.io())
            .subscribe(subscriptionsSubject::onNext, subscriptionsSubject::onError))
    }

    /**
     * Success or NoData is dispatched only as observers receive a list. With no observer no result
     * state is sent. With two observers the duplicate is removed by distinctUntilChanged in the
     * dispatcher.
     */
    fun getSubscriptions(): Observable<List<SubscriptionItem>> {
        return subscriptionsSubject
            .doOnNext {
                handleQuerySuccessful(it.size)
            }
    }

    fun getUiState(): Observable<UIState> {
        return uiStateSubject.distinctUntilChanged()
    }

    fun getMessage(): Observable<Int> = messageSubject

    /**
     * The first id passes, and any others in the next 1000 ms are ignored.
     */
    fun getNavigation(): Observable<Int> {
        return navigationSubject
            .throttleFirst(1000L, TimeUnit.MILLISECONDS, schedulerProvider.interval())
    }

    /**
     * Returns a new list in the order subreddits, threads, users. Empty inputs add nothing.
     */
    @VisibleForTesting
    internal fun collectSubscriptions(
        subreddits: List<SubscriptionItem.Subscription.Subreddit>,
        threads: List<SubscriptionItem.Subscription.Thread>,
        users: List<SubscriptionItem.Subscription.User>
    ): List<SubscriptionItem.Subscription> {
        val list = mutableListOf<SubscriptionItem.Subscription>()
        list.addAll(subreddits)
        list.addAll(threads)
        list.addAll(users)
        return list
    }

    /**
     * Sets backgrounds within each type and then rebuilds the list group by group. Example: 2
     * subreddits, 0 threads, 1 user gives [subreddit title, S1 (sharp), S2 (rounded bottom), user
     * title, U1 (rounded bottom)], which is 5 items.
     */
    private fun processSubscriptions(subscriptionItems: List<SubscriptionItem>): List<SubscriptionItem> {
        val subreddits = subscriptionItems.filterIsInstance<SubscriptionItem.Subscription.Subreddit>()
        updateCalculatedData(subreddits)

        val threads = subscriptionItems.filterIsInstance<SubscriptionItem.Subscription.Thread>()
        updateCalculatedData(threads)

        val users = subscriptionItems.filterIsInstance<SubscriptionItem.Subscription.User>()
        updateCalculatedData(users)

        val list = mutableListOf<SubscriptionItem>()
        addSubredditsGroup(subreddits, list)
        addThreadsGroup(threads, list)
        addUsersGroup(users, list)

        return list
    }

    /**
     * The items are changed in place through backgroundId, using lastIndex = size - 1. An empty
     * list does nothing.
     */
    private fun updateCalculatedData(subscriptionItems: List<SubscriptionItem>) {
        subscriptionItems.forEachIndexed { index, subscriptionItem ->
            setSubscriptionBackground(
                index,
                subscriptionItems.size - 1,
                subscriptionItem
            )
        }
    }

    private fun setSubscriptionBackground(
        index: Int,
        lastIndex: Int,
        subscriptionItem: SubscriptionItem
    ) {
        // GroupTitle items fall to the empty else branch and are left unchanged.
        when (subscriptionItem) {
            is SubscriptionItem.Subscription.Subreddit -> {
                subscriptionItem.backgroundId = getSubscriptionBackground(index, lastIndex)
            }

            is SubscriptionItem.Subscription.Thread -> {
                subscriptionItem.backgroundId = getSubscriptionBackground(index, lastIndex)
            }

            is SubscriptionItem.Subscription.User -> {
                subscriptionItem.backgroundId = getSubscriptionBackground(index, lastIndex)
            }
            else -> {}
        }
    }

    /**
     * The size includes the title rows. A title is added only for a non-empty group, so the size
     * is 0 only when all three groups are empty.
     */
    private fun handleQuerySuccessful(numberOfSubscriptions: Int) {
        val dispatcherState = if (numberOfSubscriptions == 0)
            UIState.NoData
        else
            UIState.Success
        uiStateDispatcherSubject.onNext(dispatcherState)
    }

    /**
     * The title uses a rounded-top drawable, which pairs with the rounded bottom of the group's
     * last item. addAll runs even for an empty list but adds nothing.
     */
    private fun addSubredditsGroup(
        subreddits: List<SubscriptionItem.Subscription.Subreddit>,
        result: MutableList<SubscriptionItem>
    ) {
        if (subreddits.isNotEmpty()) {
            result.add(
                GroupTitle(
                    R.string.subscription_group_title_subreddits,
                    R.drawable.rounded_corners_top
                )
            )
        }
        result.addAll(subreddits)
    }

    private fun addThreadsGroup(
        threads: List<SubscriptionItem.Subscription.Thread>,
        result: MutableList<SubscriptionItem>
    ) {
        if (threads.isNotEmpty()) {
            result.add(
                GroupTitle(
                    R.string.subscription_group_title_threads,
                    R.drawable.rounded_corners_top
                )
            )
        }
        result.addAll(threads)
    }

    private fun addUsersGroup(
        users: List<SubscriptionItem.Subscription.User>,
        result: MutableList<SubscriptionItem>
    ) {
        if (users.isNotEmpty()) {
            result.add(
                GroupTitle(
                    R.string.subscription_group_title_users,
                    R.drawable.rounded_corners_top
                )
            )
        }
        result.addAll(users)
    }

    /**
     * Keywords load on io. The delete subscription, the keywords and the AddSubscription are all
     * stored in the aggregator before navigation, so the next page finds them set. On error
     * nothing is stored and no navigation happens.
     */
    fun onSubscriptionClick(subscription: SubscriptionItem.Subscription) {
        val disposable = subscriptionDataRepository
            .getSubscriptionKeywords(subscription.subscriptionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                eventAggregator.setDeleteSubscription(subscription)
                eventAggregator.setKeywords(it)
                eventAggregator.setSelectedAddSubscription(createAddSubscription(subscription))
                navigateToAddSubscription()
            }) {
                // Errors are ignored
            }

        compositeDisposable.add(disposable)
    }

    /**
     * Every branch sets edit = true. For threads, name maps to postName and displayName maps to
     * subredditDisplayName.
     */
    private fun createAddSubscription(subscription: SubscriptionItem.Subscription): AddSubscription {
        return when (subscription) {
            is SubscriptionItem.Subscription.Subreddit -> {
                AddSubscription.Subreddit(
                    subscriptionId = subscription.subscriptionId,
                    edit = true,
                    name = subscription.name,
                    displayName = subscription.displayName,
                    subredditIconUrl = subscription.iconUrl
                )
            }

            is SubscriptionItem.Subscription.Thread -> {
                AddSubscription.Thread(
                    subscriptionId = subscription.subscriptionId,
                    edit = true,
                    subredditId = subscription.subredditId,
                    postName = subscription.name,
                    subredditDisplayName = subscription.displayName,
                    title = subscription.title,
                    subredditIconUrl = subscription.subredditIconUrl,
                    thumbnail = subscription.thumbnail
                )
            }

            is SubscriptionItem.Subscription.User -> {
                AddSubscription.User(
                    subscriptionId = subscription.subscriptionId,
                    edit = true,
                    authorFullname = subscription.fullname,
                    name = subscription.name,
                    userIconUrl = subscription.iconUrl
                )
            }
        }
    }

    private fun navigateToAddSubscription() {
        eventAggregator.navigate(MainPage.ADD_SUBSCRIPTION.value)
    }

    /**
     * The subscription is stored before navigating, so the delete dialog can read it from the
     * aggregator.
     */
    fun onDeleteSubscriptionClick(subscription: SubscriptionItem.Subscription) {
        eventAggregator.setDeleteSubscription(subscription)
        eventAggregator.navigate(R.id.action_bottomNavigationFragment_to_deleteSubscriptionDialog)
    }

    /**
     * Once disposed, any disposable added later by onSubscriptionClick is disposed immediately by
     * CompositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Example: in a group of 3, indexes 0 and 1 get the sharp background and index 2 gets the
     * rounded bottom. A group of 1 gets the rounded bottom.
     */
    @DrawableRes
    private fun getSubscriptionBackground(index: Int, lastIndex: Int): Int {
        return if (index == lastIndex)
            R.drawable.button_background_ripple_rounded_bottom
        else
            R.drawable.button_background_ripple_sharp
    }

}
