/*
 * Creates DeleteSubscriptionRepository instances for Dagger from one DeleteSubscriptionDao
 * provider; get() resolves the DAO and passes it to newInstance(), which constructs a new
 * repository each time.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSubscriptionRepository_Factory implements Factory<DeleteSubscriptionRepository> {
  private final Provider<DeleteSubscriptionDao> deleteSubscriptionDaoProvider;

  public DeleteSubscriptionRepository_Factory(
      Provider<DeleteSubscriptionDao> deleteSubscriptionDaoProvider) {
    this.deleteSubscriptionDaoProvider = deleteSubscriptionDaoProvider;
  }

  @Override
  public DeleteSubscriptionRepository get() {
    // The DAO is requested from the provider on every call, so whether repositories share one DAO
    // depends on its binding.
    return newInstance(deleteSubscriptionDaoProvider.get());
  }

  public static DeleteSubscriptionRepository_Factory create(
      Provider<DeleteSubscriptionDao> deleteSubscriptionDaoProvider) {
    return new DeleteSubscriptionRepository_Factory(deleteSubscriptionDaoProvider);
  }

  public static DeleteSubscriptionRepository newInstance(
      DeleteSubscriptionDao deleteSubscriptionDao) {
    return new DeleteSubscriptionRepository(deleteSubscriptionDao);
  }
}
