package com.dalvato.notifyforreddit.utils

import io.reactivex.rxjava3.core.Scheduler

/**
 * An interface in order to decouple schedulers from implementation.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun main(): Scheduler
    /**
     * This is separate from io() so that timed operators can run on virtual time in tests.
     */
    fun interval(): Scheduler
}
