/*
 * Builds AddSubscriptionViewModel objects for Dagger from five providers: an event aggregator,
 * repositories for adding and deleting subscriptions, an error message handler and a scheduler
 * provider. The constructor only stores the providers, so no dependency is resolved until get()
 * runs. Each get() call pulls one value from every provider and passes them to newInstance, which
 * calls the view model constructor, so every call yields a new view model rather than a cached
 * one.
 */
package com.dalvato.notifyforreddit.ui.addsubscription;

import com.dalvato.notifyforreddit.repository.AddSubscriptionRepository;
import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.ErrorMessageHandler;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSubscriptionViewModel_Factory implements Factory<AddSubscriptionViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<AddSubscriptionRepository> addSubscriptionRepositoryProvider;

  private final Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider;

  private final Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AddSubscriptionViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<AddSubscriptionRepository> addSubscriptionRepositoryProvider,
      Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.addSubscriptionRepositoryProvider = addSubscriptionRepositoryProvider;
    this.deleteSubscriptionRepositoryProvider = deleteSubscriptionRepositoryProvider;
    this.errorMessageHandlerProvider = errorMessageHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddSubscriptionViewModel get() {
    // Each provider is read once per call, in constructor parameter order; an unscoped provider
    // therefore gives each new view model its own repository or handler objects, while a scoped
    // one hands every view model the same instance.
    return newInstance(eventAggregatorProvider.get(), addSubscriptionRepositoryProvider.get(), deleteSubscriptionRepositoryProvider.get(), errorMessageHandlerProvider.get(), schedulerProvider.get());
  }

  /**
   * Static route equivalent to the constructor; it also only stores the providers and creates no
   * view model.
   */
  public static AddSubscriptionViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<AddSubscriptionRepository> addSubscriptionRepositoryProvider,
      Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider,
      Provider<ErrorMessageHandler> errorMessageHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddSubscriptionViewModel_Factory(eventAggregatorProvider, addSubscriptionRepositoryProvider, deleteSubscriptionRepositoryProvider, errorMessageHandlerProvider, schedulerProvider);
  }

  /**
   * Lets callers build the view model from values already at hand, skipping providers, which is
   * also the path get() takes after resolving its providers.
   */
  public static AddSubscriptionViewModel newInstance(EventAggregator eventAggregator,
      AddSubscriptionRepository addSubscriptionRepository,
      DeleteSubscriptionRepository deleteSubscriptionRepository,
      ErrorMessageHandler errorMessageHandler, SchedulerProvider schedulerProvider) {
    return new AddSubscriptionViewModel(eventAggregator, addSubscriptionRepository, deleteSubscriptionRepository, errorMessageHandler, schedulerProvider);
  }
}
