/*
 * Hands Dagger a DeleteSubscriptionDao obtained from DatabaseModule, passing it the RedditDatabase
 * that the stored Provider yields. Instances come from the constructor or create; get then
 * delegates to the static method, which can also be called directly with a database already in
 * hand.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.database.RedditDatabase;
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDeleteSubscriptionDaoFactory implements Factory<DeleteSubscriptionDao> {
  private final DatabaseModule module;

  private final Provider<RedditDatabase> databaseProvider;

  public DatabaseModule_ProvidesDeleteSubscriptionDaoFactory(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeleteSubscriptionDao get() {
    // databaseProvider.get() runs once per get call, so the database binding is consulted each
    // time a DAO is requested.
    return providesDeleteSubscriptionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesDeleteSubscriptionDaoFactory create(DatabaseModule module,
      Provider<RedditDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesDeleteSubscriptionDaoFactory(module, databaseProvider);
  }

  public static DeleteSubscriptionDao providesDeleteSubscriptionDao(DatabaseModule module,
      RedditDatabase database) {
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDeleteSubscriptionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
