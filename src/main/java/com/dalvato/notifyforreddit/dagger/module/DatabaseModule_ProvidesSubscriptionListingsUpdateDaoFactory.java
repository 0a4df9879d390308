/*
 * Provides SubscriptionListingsUpdateDao to Dagger: the constructor or create captures a
 * DatabaseModule and a RedditDatabase Provider, get obtains the database, and the static helper
 * asks the module for the DAO and checks it is non-null. No result is stored, so repeated get
 * calls reach the module each time.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory
    implements Factory<SubscriptionListingsUpdateDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionListingsUpdateDao get() {
    return providesSubscriptionListingsUpdateDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory create(
      DatabaseModule module, Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSubscriptionListingsUpdateDaoFactory(module, databaseProvider);
  }

  public static SubscriptionListingsUpdateDao providesSubscriptionListingsUpdateDao(
      DatabaseModule module, RedditDatabase database) {
    // A null return from the module ends here in a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(module.providesSubscriptionListingsUpdateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
