/*
 * Builds SelectSubredditViewModel objects for Dagger. Each one is wired to an event aggregator, a
 * subreddit autocomplete service, an error message handler and a scheduler provider. The four
 * providers are stored once through create or the constructor and read again on every get. get
 * hands their values to newInstance, which calls the view model constructor in the same order:
 * aggregator, autocomplete service, error handler, scheduler. Only the view model is new on each
 * call; whether its dependencies are too depends on the providers supplied.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit;

import com.dalvato.notifyforreddit.service.AutocompleteSubredditsService;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSubredditViewModel_Factory implements Factory<SelectSubredditViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<AutocompleteSubredditsService> autocompleteSubredditsServiceProvider;

  private final Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectSubredditViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<AutocompleteSubredditsService> autocompleteSubredditsServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.autocompleteSubredditsServiceProvider = autocompleteSubredditsServiceProvider;
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Looks up all four providers anew each time, left to right, and never reuses an earlier view
   * model. A failure in any provider propagates out before the view model is built.
   */
  @Override
  public SelectSubredditViewModel get() {
    return newInstance(eventAggregatorProvider.get(), autocompleteSubredditsServiceProvider.get(), errorMessageHandlerProvider.get(), schedulerProvider.get());
  }

  public static SelectSubredditViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<AutocompleteSubredditsService> autocompleteSubredditsServiceProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SelectSubredditViewModel_Factory(eventAggregatorProvider, autocompleteSubredditsServiceProvider, errorMessageHandlerProvider, schedulerProvider);
  }

  /**
   * Static entry point for building the view model from dependencies the caller already holds,
   * with no provider lookup.
   */
  public static SelectSubredditViewModel newInstance(EventAggregator eventAggregator,
      AutocompleteSubredditsService autocompleteSubredditsService,
      ErrorMessageHandler errorMessageHandler, SchedulerProvider schedulerProvider) {
    return new SelectSubredditViewModel(eventAggregator, autocompleteSubredditsService, errorMessageHandler, schedulerProvider);
  }
}
