/*
 * Answers single-value lookups about one subscription by its subscriptionId, each as a deferred
 * RxJava Single. The string lookups go through SubscriptionListingsDao_Impl.singleString and end
 * in an error when nothing matches. Keywords go through its keywords helper.
 */
package com.dalvato.notifyforreddit.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;

import com.dalvato.notifyforreddit.database.table.KeywordTable;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;

/**
 * The stored data of one subscription: its names, its thread and its keywords.
 */
public final class SubscriptionDataDao_Impl extends SubscriptionDataDao {
  private final RoomDatabase __db;

  public SubscriptionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<String> getSubredditSubscriptionSubredditDisplayName(final String subscriptionId) {
    // Shares its SQL with SubscriptionListingsDao_Impl, so both DAOs resolve the display name the
    // same way.
    return SubscriptionListingsDao_Impl.singleString(__db, SubscriptionListingsDao_Impl.SQL_SUBREDDIT_DISPLAY_NAME, subscriptionId);
  }

  @Override
  public Single<String> getThreadId(final String subscriptionId) {
    // Reads SubscriptionThreadTable alone, so it finds the thread id even when the post itself is
    // not stored.
    return SubscriptionListingsDao_Impl.singleString(__db, "SELECT threadId FROM SubscriptionThreadTable WHERE subscriptionId = ?", subscriptionId);
  }

  @Override
  public Single<String> getThreadSubscriptionThreadTitle(final String subscriptionId) {
    // Needs the thread's post in ListingPostTable; without that row the Single fails even though
    // the subscription exists.
    return SubscriptionListingsDao_Impl.singleString(__db, "SELECT ListingPostTable.title FROM SubscriptionThreadTable INNER JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name WHERE SubscriptionThreadTable.subscriptionId = ?", subscriptionId);
  }

  @Override
  public Single<String> getUserName(final String subscriptionId) {
    return SubscriptionListingsDao_Impl.singleString(__db, SubscriptionListingsDao_Impl.SQL_USER_NAME, subscriptionId);
  }

  /**
   * An empty list when the subscription has no keywords.
   */
  @Override
  public Single<List<KeywordTable>> getSubscriptionKeywords(final String subscriptionId) {
    // The query runs only when the Single is subscribed, not when this method is called.
    return RxRoom.createSingle(() -> SubscriptionListingsDao_Impl.keywords(__db, subscriptionId));
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed.
    return Collections.emptyList();
  }
}
