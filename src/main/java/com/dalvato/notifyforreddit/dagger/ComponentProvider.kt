/*
 * Lets callers get the single AppComponent from whatever implements this, in practice the
 * Application.
 */
package com.dalvato.notifyforreddit.dagger

interface ComponentProvider {

    fun provideAppComponent(): AppComponent
}
