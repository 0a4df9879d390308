/*
 * Creates SelectSubredditThreadViewModel instances for Dagger from an event aggregator and a
 * scheduler provider. get() pulls both values from the stored providers at call time and forwards
 * them to newInstance(), which simply calls the view model's constructor.
 */
package com.dalvato.notifyforreddit.ui;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubredditThreadViewModel_Factory implements Factory<SelectSubredditThreadViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectSubredditThreadViewModel_Factory(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectSubredditThreadViewModel get() {
    // Providers are read on each call, event aggregator first, so each get() builds a new view
    // model. Whether the aggregator it receives is shared depends on that provider's binding.
    return newInstance(eventAggregatorProvider.get(), schedulerProvider.get());
  }

  public static SelectSubredditThreadViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectSubredditThreadViewModel_Factory(eventAggregatorProvider, schedulerProvider);
  }

  public static SelectSubredditThreadViewModel newInstance(EventAggregator eventAggregator,
      SchedulerProvider schedulerProvider) {
    return new SelectSubredditThreadViewModel(eventAggregator, schedulerProvider);
  }
}
