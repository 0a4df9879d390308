/*
 * Supplies a RedditDatabase, the type the DAO factories in this package accept: get takes a
 * Context from contextProvider and passes it to DatabaseModule.providesRedditDatabase, then
 * null-checks the result. Nothing here caches the database, so each get call reaches the module
 * again.
 */
package com.dalvato.notifyforreddit.dagger.module;

import android.content.Context;

import com.dalvato.notifyforreddit.database.RedditDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesRedditDatabaseFactory
    implements Factory<RedditDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesRedditDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RedditDatabase get() {
    return providesRedditDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesRedditDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesRedditDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns no database.
   */
  public static RedditDatabase providesRedditDatabase(DatabaseModule module, Context context) {
    return Preconditions.checkNotNull(module.providesRedditDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
