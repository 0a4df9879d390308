/*
 * Produces a MainDao for injection: get pulls a RedditDatabase from databaseProvider, then
 * providesMainDao passes it to DatabaseModule.providesMainDao and checks that the result is
 * non-null. The module and provider are fixed at construction and read on every get.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.MainDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMainDaoFactory implements Factory<MainDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesMainDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainDao get() {
    return providesMainDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesMainDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesMainDaoFactory(module, databaseProvider);
  }

  /**
   * Static so the same null-checked call is available without a factory instance, given a module
   * and a database already resolved.
   */
  public static MainDao providesMainDao(DatabaseModule module, RedditDatabase database) {
    return Preconditions.checkNotNull(module.providesMainDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
