package com.dalvato.notifyforreddit.utils

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler

/**
 * Provides different types of schedulers. Use for testing.
 */
class TestSchedulerProvider(private val testScheduler: TestScheduler = TestScheduler()) : SchedulerProvider {
    // override the io function to use Trampoline scheduler
    override fun io(): Scheduler = Schedulers.trampoline()

    // override the main() function to use Trampoline scheduler
    override fun main(): Scheduler = Schedulers.trampoline()

    // override the interval() function to use TestScheduler
    override fun interval(): Scheduler = testScheduler
}
