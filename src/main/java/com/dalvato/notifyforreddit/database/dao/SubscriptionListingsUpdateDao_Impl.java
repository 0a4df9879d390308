/*
 * Gives the listing update the current subscription count as an Observable by reusing
 * MySubscriptionsDao_Impl's static query. Both DAOs therefore emit the same value and re-emit on
 * the same table changes.
 */
package com.dalvato.notifyforreddit.database.dao;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

public final class SubscriptionListingsUpdateDao_Impl extends SubscriptionListingsUpdateDao {
  private final RoomDatabase __db;

  public SubscriptionListingsUpdateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * The number of subscriptions, which decides whether the listing updates are scheduled.
   */
  @Override
  public Observable<Long> getNumberOfSubscriptions() {
    return MySubscriptionsDao_Impl.countSubscriptions(__db);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required.
    return Collections.emptyList();
  }
}
