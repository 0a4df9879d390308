/*
 * Supplies two app-wide singletons: a SchedulerProvider backed by RuntimeSchedulerProvider, and
 * the WorkManager Configuration.
 */
package com.dalvato.notifyforreddit.dagger.module

import android.util.Log
import androidx.work.Configuration
import com.dalvato.notifyforreddit.dagger.MyDelegateWorkerFactory
import com.dalvato.notifyforreddit.utils.RuntimeSchedulerProvider
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun providesSchedulerProvider(): SchedulerProvider = RuntimeSchedulerProvider()

    /**
     * Sets DEBUG as the minimum log level and makes MyDelegateWorkerFactory create the workers for
     * any WorkManager initialized with this Configuration.
     */
    @Singleton
    @Provides
    fun provideWorkManagerConfiguration(myDelegatingWorkerFactory: MyDelegateWorkerFactory): Configuration = Configuration.Builder()
        .setMinimumLoggingLevel(Log.DEBUG)
        .setWorkerFactory(myDelegatingWorkerFactory)
        .build()
}
