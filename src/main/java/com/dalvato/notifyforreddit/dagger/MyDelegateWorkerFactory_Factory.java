/*
 * Dagger factory that builds a MyDelegateWorkerFactory from eight injected dependencies: listings
 * and info services, two DAOs, a Listing-to-DispatchNotification mapper, a notification processor
 * and updater, and a scheduler provider. The constructor stores one Provider per dependency. get
 * asks each provider for a value in constructor-argument order and passes them to newInstance,
 * which calls the worker factory's constructor. Nothing is cached here, so whether a dependency is
 * shared or rebuilt on each get depends on the providers supplied.
 */
package com.dalvato.notifyforreddit.dagger;

import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao;
import com.dalvato.notifyforreddit.database.query.Listing;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.DispatchNotification;
import com.dalvato.notifyforreddit.notification.NotificationProcessor;
import com.dalvato.notifyforreddit.notification.NotificationUpdater;
import com.dalvato.notifyforreddit.service.InfoService;
import com.dalvato.notifyforreddit.service.ListingsService;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDelegateWorkerFactory_Factory implements Factory<MyDelegateWorkerFactory> {
  /**
   * Each Provider field is read only inside get; the factory itself keeps no built instances.
   */
  private final Provider<ListingsService> listingsServiceProvider;

  private final Provider<InfoService> infoServiceProvider;

  private final Provider<SubscriptionListingsDao> subscriptionListingsDaoProvider;

  /**
   * The mapper is typed Mapper<Listing, DispatchNotification>, so a binding for that exact generic
   * type is needed; a Mapper with other type arguments is a different key and will not be used.
   */
  private final Provider<Mapper<Listing, DispatchNotification>> dispatchNotificationMapperProvider;

  private final Provider<NotificationProcessor> notificationProcessorProvider;

  private final Provider<DeleteOldSubscribedListingsDao> deleteOldSubscribedListingsDaoProvider;

  private final Provider<NotificationUpdater> notificationUpdaterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The parameter order here mirrors create and newInstance, and it is the order in which values
   * reach the worker factory's constructor. All eight types differ, so a swap would fail
   * compilation rather than pass the wrong object.
   */
  public MyDelegateWorkerFactory_Factory(
      Provider<ListingsService> listingsServiceProvider,
      Provider<InfoService> infoServiceProvider,
      Provider<SubscriptionListingsDao> subscriptionListingsDaoProvider,
      Provider<Mapper<Listing, DispatchNotification>> dispatchNotificationMapperProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<DeleteOldSubscribedListingsDao> deleteOldSubscribedListingsDaoProvider,
      Provider<NotificationUpdater> notificationUpdaterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.listingsServiceProvider = listingsServiceProvider;
    this.infoServiceProvider = infoServiceProvider;
    this.subscriptionListingsDaoProvider = subscriptionListingsDaoProvider;
    this.dispatchNotificationMapperProvider = dispatchNotificationMapperProvider;
    this.notificationProcessorProvider = notificationProcessorProvider;
    this.deleteOldSubscribedListingsDaoProvider = deleteOldSubscribedListingsDaoProvider;
    this.notificationUpdaterProvider = notificationUpdaterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyDelegateWorkerFactory get() {
    // Each get call invokes all eight providers again, so providers that are not scoped yield new
    // dependency objects, and every call returns a new MyDelegateWorkerFactory.
    return newInstance(listingsServiceProvider.get(), infoServiceProvider.get(), subscriptionListingsDaoProvider.get(), dispatchNotificationMapperProvider.get(), notificationProcessorProvider.get(), deleteOldSubscribedListingsDaoProvider.get(), notificationUpdaterProvider.get(), schedulerProvider.get());
  }

  /**
   * Used when wiring the graph; it only stores the providers and calls none of them, so no
   * dependency is built until get runs.
   */
  public static MyDelegateWorkerFactory_Factory create(
      Provider<ListingsService> listingsServiceProvider,
      Provider<InfoService> infoServiceProvider,
      Provider<SubscriptionListingsDao> subscriptionListingsDaoProvider,
      Provider<Mapper<Listing, DispatchNotification>> dispatchNotificationMapperProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<DeleteOldSubscribedListingsDao> deleteOldSubscribedListingsDaoProvider,
      Provider<NotificationUpdater> notificationUpdaterProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyDelegateWorkerFactory_Factory(listingsServiceProvider, infoServiceProvider, subscriptionListingsDaoProvider, dispatchNotificationMapperProvider, notificationProcessorProvider, deleteOldSubscribedListingsDaoProvider, notificationUpdaterProvider, schedulerProvider);
  }

  /**
   * Direct constructor call for callers that already hold the dependencies; it performs no null
   * checks on them.
   */
  public static MyDelegateWorkerFactory newInstance(ListingsService listingsService,
      InfoService infoService, SubscriptionListingsDao subscriptionListingsDao,
      Mapper<Listing, DispatchNotification> dispatchNotificationMapper,
      NotificationProcessor notificationProcessor,
      DeleteOldSubscribedListingsDao deleteOldSubscribedListingsDao,
      NotificationUpdater notificationUpdater, SchedulerProvider schedulerProvider) {
    return new MyDelegateWorkerFactory(listingsService, infoService, subscriptionListingsDao, dispatchNotificationMapper, notificationProcessor, deleteOldSubscribedListingsDao, notificationUpdater, schedulerProvider);
  }
}
