/*
 * Makes a SubscriptionDataDao available for injection by calling
 * DatabaseModule.providesSubscriptionDataDao with the RedditDatabase supplied through
 * databaseProvider. Both stored fields are final and set once, and get is the only instance method
 * that reaches the static helper.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSubscriptionDataDaoFactory
    implements Factory<SubscriptionDataDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesSubscriptionDataDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionDataDao get() {
    // The database is fetched inside get, so a failure building it shows up when a DAO is
    // requested, not when the factory is created.
    return providesSubscriptionDataDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesSubscriptionDataDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSubscriptionDataDaoFactory(module, databaseProvider);
  }

  public static SubscriptionDataDao providesSubscriptionDataDao(DatabaseModule module,
      RedditDatabase database) {
    return Preconditions.checkNotNull(module.providesSubscriptionDataDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
