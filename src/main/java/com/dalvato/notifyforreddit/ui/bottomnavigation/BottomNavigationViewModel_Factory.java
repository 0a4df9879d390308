/*
 * Creates BottomNavigationViewModel objects for Dagger from an event aggregator provider and a
 * scheduler provider. The constructor and create only keep the providers. Each get() reads both,
 * event aggregator first, and forwards the values to newInstance, which calls the view model
 * constructor, so every call returns a new view model.
 */
package com.dalvato.notifyforreddit.ui.bottomnavigation;

import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationViewModel_Factory implements Factory<BottomNavigationViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BottomNavigationViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BottomNavigationViewModel get() {
    return newInstance(eventAggregatorProvider.get(), schedulerProvider.get());
  }

  public static BottomNavigationViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BottomNavigationViewModel_Factory(eventAggregatorProvider, schedulerProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static BottomNavigationViewModel newInstance(EventAggregator eventAggregator,
      SchedulerProvider schedulerProvider) {
    return new BottomNavigationViewModel(eventAggregator, schedulerProvider);
  }
}
