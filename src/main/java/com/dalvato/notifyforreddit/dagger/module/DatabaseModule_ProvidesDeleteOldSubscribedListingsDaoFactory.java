/*
 * Supplies a DeleteOldSubscribedListingsDao to Dagger by asking DatabaseModule for it, built from
 * a RedditDatabase fetched through a Provider. The constructor or create stores the module and
 * provider, get resolves the database at call time and hands both to the static helper, and the
 * helper rejects a null result.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory
    implements Factory<DeleteOldSubscribedListingsDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeleteOldSubscribedListingsDao get() {
    // The database is looked up here on each call rather than in the constructor, so it is only
    // fetched when a DAO is actually requested.
    return providesDeleteOldSubscribedListingsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory create(
      DatabaseModule module, Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesDeleteOldSubscribedListingsDaoFactory(module, databaseProvider);
  }

  public static DeleteOldSubscribedListingsDao providesDeleteOldSubscribedListingsDao(
      DatabaseModule module, RedditDatabase database) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(module.providesDeleteOldSubscribedListingsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
