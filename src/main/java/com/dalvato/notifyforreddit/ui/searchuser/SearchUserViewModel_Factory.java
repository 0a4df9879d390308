/*
 * Builds SearchUserViewModel objects for Dagger from four dependencies: an event aggregator, a
 * user search service, an error message handler and a scheduler provider. create or the
 * constructor captures the four providers once. Each get call resolves them and forwards the
 * values to newInstance, which invokes the view model constructor. get, newInstance and the
 * constructor all take the values in that same order.
 */
package com.dalvato.notifyforreddit.ui.searchuser;

import com.dalvato.notifyforreddit.service.SearchUserService;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserViewModel_Factory implements Factory<SearchUserViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<SearchUserService> searchUserServiceProvider;

  private final Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchUserViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<SearchUserService> searchUserServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.searchUserServiceProvider = searchUserServiceProvider;
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the four providers left to right on every call and always returns a fresh view model.
   * No result is kept here, so any sharing of one instance has to happen in the code that calls
   * get.
   */
  @Override
  public SearchUserViewModel get() {
    return newInstance(eventAggregatorProvider.get(), searchUserServiceProvider.get(), errorMessageHandlerProvider.get(), schedulerProvider.get());
  }

  public static SearchUserViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<SearchUserService> searchUserServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchUserViewModel_Factory(eventAggregatorProvider, searchUserServiceProvider, errorMessageHandlerProvider, schedulerProvider);
  }

  /**
   * Calls the constructor directly and skips the providers, so no dependency lookup happens here.
   */
  public static SearchUserViewModel newInstance(EventAggregator eventAggregator,
      SearchUserService searchUserService, ErrorMessageHandler errorMessageHandler,
      SchedulerProvider schedulerProvider) {
    return new SearchUserViewModel(eventAggregator, searchUserService, errorMessageHandler, schedulerProvider);
  }
}
