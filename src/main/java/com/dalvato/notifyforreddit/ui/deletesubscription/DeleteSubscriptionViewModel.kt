/*
 * Drives a delete-subscription confirmation: it turns the subscription from the event aggregator's
 * delete-subscription stream into dialog text, and deletes that subscription on request. The
 * content pipeline starts in the constructor. It looks up a user name, subreddit display name or
 * thread title according to the subscription kind, and caches the result in a behavior subject.
 * Deletion later reads the same stream once and reports the outcome through the UI-state and
 * message streams. Both subscriptions share one disposable container that is released when the
 * view model is cleared.
 */
package com.dalvato.notifyforreddit.ui.deletesubscription

import androidx.lifecycle.ViewModel
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository
import com.dalvato.notifyforreddit.ui.EventAggregator
import com.dalvato.notifyforreddit.ui.UIState
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class DeleteSubscriptionViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val deleteSubscriptionRepository: DeleteSubscriptionRepository,
    private val subscriptionDataRepository: SubscriptionDataRepository,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Holds the latest dialog content as a format string resource plus its arguments, so an
     * observer that subscribes late still receives it.
     */
    private val contentSubject: BehaviorSubject<Pair<Int, Array<Any>>> = BehaviorSubject.create()
    /**
     * Publish subjects do not replay, so a UI state or message emitted before an observer
     * subscribes is lost to that observer.
     */
    private val uiStateSubject: PublishSubject<UIState> = PublishSubject.create()
    private val messageSubject: PublishSubject<Int> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    init {
        initContentObservable()
    }

    /**
     * Returns the cached content at once if there is any, otherwise waits for the first item; it
     * errors if the content pipeline has failed.
     */
    fun getContent(): Single<Pair<Int, Array<Any>>> {
        return contentSubject.firstOrError()
    }

    fun getUIState(): Observable<UIState> {
        return uiStateSubject
    }

    fun getMessage(): Observable<Int> {
        return messageSubject
    }

    fun deleteSubscription() {
        // Uses only the first delete-subscription event after this call and deletes by its id; if
        // the stream completes without an item, the error branch runs.
        compositeDisposable.add(eventAggregator
            .getDeleteSubscription()
            .firstOrError()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .flatMapCompletable { deleteSubscriptionRepository.deleteSubscription(it.subscriptionId) }
            .subscribe({
                uiStateSubject.onNext(UIState.Success)
            }, {
                uiStateSubject.onNext(UIState.Error)
                messageSubject.onNext(R.string.Something_went_wrong_when_deleting_subscription)
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels both the content pipeline and any delete still in progress.
        compositeDisposable.dispose()
    }

    private fun initContentObservable() {
        // switchMapSingle drops a pending lookup when a newer event arrives, so the cached content
        // always matches the latest subscription.
        compositeDisposable.add(eventAggregator
            .getDeleteSubscription()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .switchMapSingle { subscription ->
                return@switchMapSingle when (subscription) {
                    is SubscriptionItem.Subscription.User -> getUserNameAsContent(subscription.subscriptionId)
                    is SubscriptionItem.Subscription.Subreddit -> getSubredditDisplayNameAsContent(subscription.subscriptionId)
                    is SubscriptionItem.Subscription.Thread -> getThreadTitleAsContent(subscription.subscriptionId)
                }
            }
            .map { Pair(R.string.delete_subscription_dialog_content, it) }
            .subscribe(contentSubject::onNext, contentSubject::onError))
    }

    /**
     * A failed lookup is replaced by an empty name, so content is still emitted, with the kind
     * label first and the name second.
     */
    private fun getUserNameAsContent(subscriptionId: String): Single<Array<Any>> {
        return subscriptionDataRepository.getUserName(subscriptionId)
            .onErrorReturnItem("")
            .map { arrayOf(R.string.User, it) }
    }

    private fun getSubredditDisplayNameAsContent(subscriptionId: String): Single<Array<Any>> {
        return subscriptionDataRepository.getSubredditSubscriptionSubredditDisplayName(subscriptionId)
            .onErrorReturnItem("")
            .map { arrayOf(R.string.Subreddit, it) }
    }

    private fun getThreadTitleAsContent(subscriptionId: String): Single<Array<Any>> {
        return subscriptionDataRepository.getThreadSubscriptionThreadTitle(subscriptionId)
            .onErrorReturnItem("")
            .map { arrayOf(R.string.Thread, it) }
    }
}
