/*
 * Builds MainViewModel objects for Dagger from five providers captured at construction. get()
 * draws one value from each provider and passes them to newInstance(), which calls the
 * MainViewModel constructor. create() is a static shorthand for the constructor, and newInstance()
 * can be called directly when the five collaborators are already at hand. The factory keeps no
 * state besides its final provider references.
 */
package com.dalvato.notifyforreddit.ui;

import com.dalvato.notifyforreddit.notification.NotificationConfigurator;
import com.dalvato.notifyforreddit.repository.MainRepository;
import com.dalvato.notifyforreddit.repository.SubscriptionListingsRepository;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<NotificationConfigurator> notificationConfiguratorProvider;

  private final Provider<SubscriptionListingsRepository> subscriptionListingsRepositoryProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<NotificationConfigurator> notificationConfiguratorProvider,
      Provider<SubscriptionListingsRepository> subscriptionListingsRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.notificationConfiguratorProvider = notificationConfiguratorProvider;
    this.subscriptionListingsRepositoryProvider = subscriptionListingsRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // event aggregator first and scheduler last. Each call asks all five again, so whether two
    // view models share a collaborator depends on how each provider is bound.
    return newInstance(eventAggregatorProvider.get(), notificationConfiguratorProvider.get(), subscriptionListingsRepositoryProvider.get(), mainRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<NotificationConfigurator> notificationConfiguratorProvider,
      Provider<SubscriptionListingsRepository> subscriptionListingsRepositoryProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MainViewModel_Factory(eventAggregatorProvider, notificationConfiguratorProvider, subscriptionListingsRepositoryProvider, mainRepositoryProvider, schedulerProvider);
  }

  public static MainViewModel newInstance(EventAggregator eventAggregator,
      NotificationConfigurator notificationConfigurator,
      SubscriptionListingsRepository subscriptionListingsRepository,
      MainRepository mainRepository, SchedulerProvider schedulerProvider) {
    // Arguments pass straight through in the order the MainViewModel constructor declares them,
    // and no null checks are made here.
    return new MainViewModel(eventAggregator, notificationConfigurator, subscriptionListingsRepository, mainRepository, schedulerProvider);
  }
}
