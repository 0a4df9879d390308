/*
 * Supplies RecentNotificationsDao instances by feeding the database from databaseProvider into
 * DatabaseModule.providesRecentNotificationsDao. Control runs from create or the constructor, then
 * get, then the static helper, which returns the module's DAO after a non-null check.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesRecentNotificationsDaoFactory
    implements Factory<RecentNotificationsDao> {
  private final DatabaseModule module;

  /**
   * Held as a Provider rather than a RedditDatabase, so the database is not obtained until get is
   * called.
   */
  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesRecentNotificationsDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentNotificationsDao get() {
    return providesRecentNotificationsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesRecentNotificationsDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesRecentNotificationsDaoFactory(module, databaseProvider);
  }

  public static RecentNotificationsDao providesRecentNotificationsDao(DatabaseModule module,
      RedditDatabase database) {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(module.providesRecentNotificationsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
