/*
 * Supplies MySubscriptionsViewModel objects to Dagger from four providers: an event aggregator, a
 * repository for the user's subscriptions, a repository of subscription data and a scheduler
 * provider. The constructor and create only hold the providers. Each get() reads all four once and
 * hands the values to newInstance, which calls the view model constructor, so every call gives a
 * new view model.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions;

import com.dalvato.notifyforreddit.repository.MySubscriptionsRepository;
import com.dalvato.notifyforreddit.repository.SubscriptionDataRepository;
import com.dalvato.notifyforreddit.ui.EventAggregator;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySubscriptionsViewModel_Factory implements Factory<MySubscriptionsViewModel> {
  private final Provider<EventAggregator> eventAggregatorProvider;

  private final Provider<MySubscriptionsRepository> mySubscriptionsRepositoryProvider;

  private final Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MySubscriptionsViewModel_Factory(Provider<EventAggregator> eventAggregatorProvider,
      Provider<MySubscriptionsRepository> mySubscriptionsRepositoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.mySubscriptionsRepositoryProvider = mySubscriptionsRepositoryProvider;
    this.subscriptionDataRepositoryProvider = subscriptionDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MySubscriptionsViewModel get() {
    // Providers are read in the constructor's parameter order, one get() each; because this
    // factory stores no view model, repeated get() calls never return the same object.
    return newInstance(eventAggregatorProvider.get(), mySubscriptionsRepositoryProvider.get(), subscriptionDataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MySubscriptionsViewModel_Factory create(
      Provider<EventAggregator> eventAggregatorProvider,
      Provider<MySubscriptionsRepository> mySubscriptionsRepositoryProvider,
      Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MySubscriptionsViewModel_Factory(eventAggregatorProvider, mySubscriptionsRepositoryProvider, subscriptionDataRepositoryProvider, schedulerProvider);
  }

  /**
   * Builds the view model from values already available, without any provider.
   */
  public static MySubscriptionsViewModel newInstance(EventAggregator eventAggregator,
      MySubscriptionsRepository mySubscriptionsRepository,
      SubscriptionDataRepository subscriptionDataRepository, SchedulerProvider schedulerProvider) {
    return new MySubscriptionsViewModel(eventAggregator, mySubscriptionsRepository, subscriptionDataRepository, schedulerProvider);
  }
}
