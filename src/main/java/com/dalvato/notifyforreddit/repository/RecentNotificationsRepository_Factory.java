/*
 * Creates RecentNotificationsRepository instances for Dagger from two providers: a
 * RecentNotificationsDao and a mapper from Listing query results to RecentNotificationItem models.
 * Construction waits until get(), which resolves the DAO first and the mapper second, then passes
 * both to newInstance().
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao;
import com.dalvato.notifyforreddit.database.query.Listing;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentNotificationsRepository_Factory implements Factory<RecentNotificationsRepository> {
  private final Provider<RecentNotificationsDao> recentNotificationsDaoProvider;

  /**
   * The mapper turns a Listing database query result into a RecentNotificationItem model.
   */
  private final Provider<Mapper<Listing, RecentNotificationItem>> recentNotificationItemMapperProvider;

  public RecentNotificationsRepository_Factory(
      Provider<RecentNotificationsDao> recentNotificationsDaoProvider,
      Provider<Mapper<Listing, RecentNotificationItem>> recentNotificationItemMapperProvider) {
    this.recentNotificationsDaoProvider = recentNotificationsDaoProvider;
    this.recentNotificationItemMapperProvider = recentNotificationItemMapperProvider;
  }

  @Override
  public RecentNotificationsRepository get() {
    return newInstance(recentNotificationsDaoProvider.get(), recentNotificationItemMapperProvider.get());
  }

  public static RecentNotificationsRepository_Factory create(
      Provider<RecentNotificationsDao> recentNotificationsDaoProvider,
      Provider<Mapper<Listing, RecentNotificationItem>> recentNotificationItemMapperProvider) {
    return new RecentNotificationsRepository_Factory(recentNotificationsDaoProvider, recentNotificationItemMapperProvider);
  }

  /**
   * The argument order is DAO then mapper, and it must match the repository constructor; get()
   * uses this same order.
   */
  public static RecentNotificationsRepository newInstance(
      RecentNotificationsDao recentNotificationsDao,
      Mapper<Listing, RecentNotificationItem> recentNotificationItemMapper) {
    return new RecentNotificationsRepository(recentNotificationsDao, recentNotificationItemMapper);
  }
}
