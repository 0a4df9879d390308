/*
 * Dagger factory for AddSubscriptionDao: get takes the RedditDatabase from its provider and has
 * DatabaseModule.providesAddSubscriptionDao obtain the DAO from it, throwing if the module returns
 * null.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAddSubscriptionDaoFactory implements Factory<AddSubscriptionDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesAddSubscriptionDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddSubscriptionDao get() {
    // The database provider is read on every get, so the number of RedditDatabase instances
    // depends on that provider, not on this factory.
    return providesAddSubscriptionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesAddSubscriptionDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesAddSubscriptionDaoFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold a database; it applies the same null check as get.
   */
  public static AddSubscriptionDao providesAddSubscriptionDao(DatabaseModule instance,
      RedditDatabase database) {
    return Preconditions.checkNotNull(instance.providesAddSubscriptionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
