/*
 * Produces SelectUserViewModel objects for Dagger. get() reads an EventAggregator and a
 * SchedulerProvider from the stored providers and hands them to newInstance(), which invokes the
 * constructor with them unchanged.
 */
package com.dalvato.notifyforreddit.ui;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUserViewModel_Factory implements Factory<SelectUserViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectUserViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectUserViewModel get() {
    return newInstance(eventAggregatorProvider.get(), schedulerProvider.get());
  }

  /**
   * This is a static alternative to the constructor. It keeps the given providers without calling
   * them, so no value is fetched until get() runs.
   */
  public static SelectUserViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectUserViewModel_Factory(eventAggregatorProvider, schedulerProvider);
  }

  public static SelectUserViewModel newInstance(EventAggregator eventAggregator,
      SchedulerProvider schedulerProvider) {
    return new SelectUserViewModel(eventAggregator, schedulerProvider);
  }
}
