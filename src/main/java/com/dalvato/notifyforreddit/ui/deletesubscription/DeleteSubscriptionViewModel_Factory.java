/*
 * Produces DeleteSubscriptionViewModel objects for Dagger from four providers: an event
 * aggregator, a repository for deleting subscriptions, a repository of subscription data and a
 * scheduler provider. Building the factory stores the providers without resolving any of them. On
 * every get() each provider is read once and the values go to newInstance, which calls the view
 * model constructor, so every call returns a separate view model.
 */
package com.dalvato.notifyforreddit.ui.deletesubscription;

import com.dalvato.notifyforreddit.repository.DeleteSubscriptionRepository;
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSubscriptionViewModel_Factory implements Factory<DeleteSubscriptionViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider;

  private final Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DeleteSubscriptionViewModel_Factory(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.deleteSubscriptionRepositoryProvider = deleteSubscriptionRepositoryProvider;
    this.subscriptionDataRepositoryProvider = subscriptionDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteSubscriptionViewModel get() {
    // Arguments follow the view model constructor's parameter order; whether two view models share
    // a repository depends only on how that repository's provider is scoped, since this factory
    // keeps no instance of its own.
    return newInstance(eventAggregatorProvider.get(), deleteSubscriptionRepositoryProvider.get(), subscriptionDataRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Same effect as calling the constructor; no provider is read here.
   */
  public static DeleteSubscriptionViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<DeleteSubscriptionRepository> deleteSubscriptionRepositoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DeleteSubscriptionViewModel_Factory(eventAggregatorProvider, deleteSubscriptionRepositoryProvider, subscriptionDataRepositoryProvider, schedulerProvider);
  }

  /**
   * Builds the view model straight from ready values, bypassing the providers.
   */
  public static DeleteSubscriptionViewModel newInstance(EventAggregator eventAggregator,
      DeleteSubscriptionRepository deleteSubscriptionRepository,
      SubscriptionDataRepository subscriptionDataRepository, SchedulerProvider schedulerProvider) {
    return new DeleteSubscriptionViewModel(eventAggregator, deleteSubscriptionRepository, subscriptionDataRepository, schedulerProvider);
  }
}
