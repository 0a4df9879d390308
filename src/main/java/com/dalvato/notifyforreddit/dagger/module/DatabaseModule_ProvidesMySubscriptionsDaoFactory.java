/*
 * Resolves MySubscriptionsDao for Dagger by delegating to
 * DatabaseModule.providesMySubscriptionsDao with a database taken from the injected Provider.
 * Nothing is cached, so each get call asks the module again.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesMySubscriptionsDaoFactory
    implements Factory<MySubscriptionsDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesMySubscriptionsDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MySubscriptionsDao get() {
    return providesMySubscriptionsDao(module, databaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point taking the same two
   * dependencies.
   */
  public static DatabaseModule_ProvidesMySubscriptionsDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesMySubscriptionsDaoFactory(module, databaseProvider);
  }

  public static MySubscriptionsDao providesMySubscriptionsDao(DatabaseModule module,
      RedditDatabase database) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.providesMySubscriptionsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
