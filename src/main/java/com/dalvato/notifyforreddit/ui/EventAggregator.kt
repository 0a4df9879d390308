/*
 * Works as an app-wide event bus: one injected singleton holds RxJava subjects, and each setter
 * and observable pair lets one screen push a value that other screens receive. Navigation and
 * pop-back events use PublishSubjects, so only subscribers present when the value is pushed see
 * it. Subscription selections, deletions and keywords use BehaviorSubjects, so a late subscriber
 * first gets the latest value. Keyword lists pass through a serialized dispatcher into a
 * serialized replaying subject.
 */
package com.dalvato.notifyforreddit.ui

import com.dalvato.notifyforreddit.model.local.AddSubscription
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.model.local.SubscriptionItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventAggregator @Inject constructor() {
    private val _navigationSubject = PublishSubject.create<Int>()
    val navigationSubject: Observable<Int> = _navigationSubject
    fun navigate(actionId: Int) {
        _navigationSubject.onNext(actionId)
    }

    private val _popBackSubject = PublishSubject.create<Int>()
    fun getPopBackSubject(): Observable<Int> = _popBackSubject
    fun popBackTo(destinationId: Int) {
        _popBackSubject.onNext(destinationId)
    }

    private val _updateAddSubscriptionSubject = BehaviorSubject.create<AddSubscription>()
    val updateAddSubscription: Observable<AddSubscription> = _updateAddSubscriptionSubject
    fun setUpdateAddSubscription(addSubscription: AddSubscription) {
        _updateAddSubscriptionSubject.onNext(addSubscription)
    }

    private val _selectedAddSubscriptionSubject = BehaviorSubject.create<AddSubscription>()
    /**
     * An Ignore value is still stored as the latest value but is filtered out here. A subscriber
     * arriving after an Ignore therefore sees nothing until a real selection is set.
     */
    fun getSelectedAddSubscription(): Observable<AddSubscription> =
        _selectedAddSubscriptionSubject.filter { it !is AddSubscription.Ignore }
    fun setSelectedAddSubscription(addSubscription: AddSubscription) {
        _selectedAddSubscriptionSubject.onNext(addSubscription)
    }

    private val _deleteSubscriptionSubject = BehaviorSubject.create<SubscriptionItem.Subscription>()
    fun getDeleteSubscription(): Observable<SubscriptionItem.Subscription> = _deleteSubscriptionSubject
    fun setDeleteSubscription(subscription: SubscriptionItem.Subscription) {
        _deleteSubscriptionSubject.onNext(subscription)
    }

    private val _keywordsDispatcher = PublishSubject.create<ArrayList<Keyword>>().toSerialized()
    /**
     * Starts with an empty list, so getKeywords emits at once, even before setKeywords has been
     * called.
     */
    private val _keywordsSubject = BehaviorSubject.createDefault<ArrayList<Keyword>>(arrayListOf()).toSerialized()
    init {
        initKeywordObservable()
    }
    // Forwards every dispatched keyword list into the subject that replays the latest one
    private fun initKeywordObservable() {
        _keywordsDispatcher.subscribe(_keywordsSubject)
    }
    fun setKeywords(keywords: List<Keyword>) {
        // Copying the list means later changes to the caller's list do not reach subscribers.
        _keywordsDispatcher.onNext(ArrayList(keywords))
    }
    fun getKeywords(): Observable<ArrayList<Keyword>> = _keywordsSubject


    /**
     * A plain field, not a stream, so readers get only the value at the moment they read it.
     */
    var openNotificationListingName: String = ""

}
