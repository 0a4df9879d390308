/*
 * Creates the Dagger component when the process starts and exposes it to screens through
 * ComponentProvider. Injection also fills in the WorkManager Configuration, which the app then
 * hands back to WorkManager on request.
 */
package com.dalvato.notifyforreddit.dagger

import android.app.Application
import android.content.Context

import androidx.work.Configuration

import javax.inject.Inject

class RedditNotificationsApplication : Application(), ComponentProvider,
    Configuration.Provider {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appComponent: AppComponent

    @Inject
    lateinit var workerConfiguration: Configuration

    override fun onCreate() {
        super.onCreate()

        // The component must exist before inject(this), and both must finish before any screen or
        // WorkManager asks for the component or configuration.
        appComponent = DaggerAppComponent.factory().create(this)

        appComponent.inject(this)
    }

    override fun provideAppComponent() = appComponent

    /**
     * Returns the injected Configuration; WorkManager reads it on initialization, which must not
     * happen before onCreate has run the injection.
     */
    override fun getWorkManagerConfiguration(): Configuration = workerConfiguration
}
