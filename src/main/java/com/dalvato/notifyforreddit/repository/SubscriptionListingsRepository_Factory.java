/*
 * Creates SubscriptionListingsRepository instances for Dagger from three providers: an Android
 * Context, a SubscriptionListingsUpdateDao and a SchedulerProvider. get() resolves them in that
 * order and passes them to newInstance(), which builds a new repository; the constructor and
 * create() only store the providers.
 */
package com.dalvato.notifyforreddit.repository;

import android.content.Context;

import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionListingsRepository_Factory implements Factory<SubscriptionListingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionListingsUpdateDao> subscriptionListingsUpdateDaoProvider;

  /**
   * Despite its name, this field is a Provider of a SchedulerProvider object, so calling get() on
   * it yields that helper object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public SubscriptionListingsRepository_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionListingsUpdateDao> subscriptionListingsUpdateDaoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionListingsUpdateDaoProvider = subscriptionListingsUpdateDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SubscriptionListingsRepository get() {
    // The Context is resolved on every call, so which Context the repository receives depends
    // entirely on how that provider is bound.
    return newInstance(contextProvider.get(), subscriptionListingsUpdateDaoProvider.get(), schedulerProvider.get());
  }

  public static SubscriptionListingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<SubscriptionListingsUpdateDao> subscriptionListingsUpdateDaoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SubscriptionListingsRepository_Factory(contextProvider, subscriptionListingsUpdateDaoProvider, schedulerProvider);
  }

  public static SubscriptionListingsRepository newInstance(Context context,
      SubscriptionListingsUpdateDao subscriptionListingsUpdateDao,
      SchedulerProvider schedulerProvider) {
    return new SubscriptionListingsRepository(context, subscriptionListingsUpdateDao, schedulerProvider);
  }
}
