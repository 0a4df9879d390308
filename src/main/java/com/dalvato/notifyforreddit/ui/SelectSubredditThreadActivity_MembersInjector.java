/*
 * Sets the two injectable fields of a SelectSubredditThreadActivity, its view-model factory and
 * its scheduler provider. injectMembers fetches a value from each held Provider and routes it
 * through the matching static setter. The setters can also be called alone by code that already
 * holds the values. They assign the activity's fields directly, so those fields cannot be private.
 */
package com.dalvato.notifyforreddit.ui;

import androidx.lifecycle.ViewModelProvider;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubredditThreadActivity_MembersInjector implements MembersInjector<SelectSubredditThreadActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectSubredditThreadActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SelectSubredditThreadActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectSubredditThreadActivity_MembersInjector(viewModelFactoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SelectSubredditThreadActivity instance) {
    // The order is fixed: the view-model factory is fetched and set before the scheduler provider
    // is even requested.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectViewModelFactory(SelectSubredditThreadActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulerProvider(SelectSubredditThreadActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
