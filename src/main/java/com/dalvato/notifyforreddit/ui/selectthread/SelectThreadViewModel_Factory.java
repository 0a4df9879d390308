/*
 * Builds SelectThreadViewModel objects for Dagger from an event aggregator, a thread paging
 * service, an error message handler and a scheduler provider. create or the constructor keeps the
 * four providers. Every get call resolves them in that order and passes the results to
 * newInstance, which calls the view model constructor with the same argument order. Each get
 * yields a distinct view model, while sharing of the paging service or other dependencies depends
 * on the providers supplied.
 */
package com.dalvato.notifyforreddit.ui.selectthread;

import com.dalvato.notifyforreddit.service.ThreadPagingService;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectThreadViewModel_Factory implements Factory<SelectThreadViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<ThreadPagingService> threadPagingServiceProvider;

  private final Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectThreadViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<ThreadPagingService> threadPagingServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.threadPagingServiceProvider = threadPagingServiceProvider;
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves aggregator, paging service, error handler and scheduler in turn on every call. An
   * exception from any provider stops the build before the constructor runs.
   */
  @Override
  public SelectThreadViewModel get() {
    return newInstance(eventAggregatorProvider.get(), threadPagingServiceProvider.get(), errorMessageHandlerProvider.get(), schedulerProvider.get());
  }

  public static SelectThreadViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<ThreadPagingService> threadPagingServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectThreadViewModel_Factory(eventAggregatorProvider, threadPagingServiceProvider, errorMessageHandlerProvider, schedulerProvider);
  }

  /**
   * Builds the view model directly from given dependencies, skipping all provider lookups.
   */
  public static SelectThreadViewModel newInstance(EventAggregator eventAggregator,
      ThreadPagingService threadPagingService, ErrorMessageHandler errorMessageHandler,
      SchedulerProvider schedulerProvider) {
    return new SelectThreadViewModel(eventAggregator, threadPagingService, errorMessageHandler, schedulerProvider);
  }
}
