/*
 * Supplies the user selection activity with pop-back ids, minus searchUserFragment, at most one
 * per second.
 */
package com.dalvato.notifyforreddit.ui

import androidx.lifecycle.ViewModel

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SelectUserViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Because the throttle comes first, searchUserFragment followed by another id within one
     * second yields no finish at all.
     */
    fun getPopBackStack(): Observable<Int> {
        return eventAggregator.getPopBackSubject()
            .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
            .filter { !isSelectUserGraph(it) }
    }

    private fun isSelectUserGraph(id: Int): Boolean {
        return id == R.id.searchUserFragment
    }
}
