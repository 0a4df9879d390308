/*
 * Turns the shared pop-back stream into finish signals for the subreddit and thread activity,
 * dropping the ids of its two own fragments.
 */
package com.dalvato.notifyforreddit.ui

import androidx.lifecycle.ViewModel

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.utils.SchedulerProvider

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SelectSubredditThreadViewModel @Inject constructor(
    private val eventAggregator: EventAggregator,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    fun getPopBackStack(): Observable<Int> {
        // Throttling runs before filtering, so a dropped id still opens the window:
        // selectThreadFragment followed by any other id half a second later emits nothing.
        return eventAggregator.getPopBackSubject()
            .throttleFirst(1, TimeUnit.SECONDS, schedulerProvider.interval())
            .filter { !isSelectSubredditThreadGraph(it) }
    }

    private fun isSelectSubredditThreadGraph(id: Int): Boolean {
        return id == R.id.selectSubredditsFragment ||
                id == R.id.selectThreadFragment
    }
}
