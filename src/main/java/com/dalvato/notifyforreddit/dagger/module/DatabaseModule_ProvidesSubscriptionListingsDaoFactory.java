/*
 * Supplies SubscriptionListingsDao by handing the RedditDatabase from its Provider to
 * DatabaseModule.providesSubscriptionListingsDao and returning the module's answer after a null
 * check. The module decides how the DAO is built; this class only routes the call and enforces a
 * non-null result.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSubscriptionListingsDaoFactory
    implements Factory<SubscriptionListingsDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesSubscriptionListingsDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionListingsDao get() {
    return providesSubscriptionListingsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesSubscriptionListingsDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSubscriptionListingsDaoFactory(module, databaseProvider);
  }

  /**
   * Callers that already hold a module and a database can use this directly and still get the same
   * NullPointerException on a null result.
   */
  public static SubscriptionListingsDao providesSubscriptionListingsDao(DatabaseModule module,
      RedditDatabase database) {
    return Preconditions.checkNotNull(module.providesSubscriptionListingsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
