/*
 * Hands out the real RxJava schedulers: blocking work runs on the io pool, results on the Android
 * main thread, timers on computation threads.
 */
package com.dalvato.notifyforreddit.utils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides different types of schedulers. Use on a runtime.
 */
class RuntimeSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun main(): Scheduler = AndroidSchedulers.mainThread()
    /**
     * Timed work runs on computation threads here, while TestSchedulerProvider swaps in a
     * TestScheduler.
     */
    override fun interval(): Scheduler = Schedulers.computation()
}
