/*
 * Exposes the stored subscriptions and their count to the UI as RxJava Observables. Each query is
 * built by a lambda that runs SubscriptionListingsDao_Impl.queryAll with a per-row mapper. RxRoom
 * re-runs that lambda whenever Room reports a change to any table named in its array.
 * countSubscriptions is a static helper so that SubscriptionListingsUpdateDao_Impl can emit the
 * same count from the same query.
 */
package com.dalvato.notifyforreddit.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.rxjava3.RxRoom;

import com.dalvato.notifyforreddit.model.local.SubscriptionItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

/**
 * The stored subscriptions of each kind, newest id first, each re-read when its tables change.
 */
public final class MySubscriptionsDao_Impl extends MySubscriptionsDao {
  private final RoomDatabase __db;

  public MySubscriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Observable<List<SubscriptionItem.Subscription.Subreddit>> getSubredditSubscriptions() {
    // The INNER JOIN drops any subscription whose subreddit has no AboutSubredditTable row. Column
    // 0 is subscriptionId, and columns 1 to 5 follow AboutSubredditTable's own order (name, title,
    // subscribers, displayName, iconUrl), the same order readSubreddit uses; adding or moving a
    // column in that table shifts the indexes the mapper reads.
    final String _sql = "SELECT SubscriptionSubredditTable.subscriptionId, AboutSubredditTable.* FROM SubscriptionSubredditTable INNER JOIN AboutSubredditTable ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.name ORDER BY SubscriptionSubredditTable.subscriptionId DESC";
    // The false flag runs the query outside a transaction. Both joined tables are listed, so a
    // change to either one re-runs the query and emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[] {"SubscriptionSubredditTable", "AboutSubredditTable"},
        () -> SubscriptionListingsDao_Impl.queryAll(__db, _sql, null, c -> new SubscriptionItem.Subscription.Subreddit(
            c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4), c.getString(5))));
  }

  @Override
  public Observable<List<SubscriptionItem.Subscription.Thread>> getThreadSubscriptions() {
    // Two inner joins apply here: a thread subscription appears only when both its post and its
    // subreddit are stored. The mapper reads the seven selected columns by position, in SELECT
    // order.
    final String _sql = "SELECT SubscriptionThreadTable.subscriptionId, SubscriptionThreadTable.subredditId, ListingPostTable.name, ListingPostTable.title, AboutSubredditTable.displayName, AboutSubredditTable.iconUrl, ListingPostTable.thumbnail FROM SubscriptionThreadTable INNER JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name INNER JOIN AboutSubredditTable ON SubscriptionThreadTable.subredditId = AboutSubredditTable.name ORDER BY SubscriptionThreadTable.subscriptionId DESC";
    return RxRoom.createObservable(__db, false, new String[] {"SubscriptionThreadTable", "ListingPostTable", "AboutSubredditTable"},
        () -> SubscriptionListingsDao_Impl.queryAll(__db, _sql, null, c -> new SubscriptionItem.Subscription.Thread(
            c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6))));
  }

  @Override
  public Observable<List<SubscriptionItem.Subscription.User>> getUserSubscriptions() {
    // AboutUserTable.* supplies columns 1 to 3 in the order fullname, name, iconUrl, after
    // subscriptionId in column 0.
    final String _sql = "SELECT SubscriptionUserTable.subscriptionId, AboutUserTable.* FROM SubscriptionUserTable INNER JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname ORDER BY SubscriptionUserTable.subscriptionId DESC";
    return RxRoom.createObservable(__db, false, new String[] {"SubscriptionUserTable", "AboutUserTable"},
        () -> SubscriptionListingsDao_Impl.queryAll(__db, _sql, null, c -> new SubscriptionItem.Subscription.User(
            c.getString(0), c.getString(1), c.getString(2), c.getString(3))));
  }

  @Override
  public Observable<Long> countSubscriptions() {
    // Delegates to the static form so this DAO and the update DAO share one query.
    return countSubscriptions(__db);
  }

  /**
   * The number of subscriptions of every kind, re-emitted when SubscriptionTable changes.
   */
  static Observable<Long> countSubscriptions(RoomDatabase db) {
    // COUNT(*) always returns exactly one row, so get(0) always has a value, which is 0 for an
    // empty table. Only SubscriptionTable is observed, so only writes to that table trigger a
    // re-emission.
    return RxRoom.createObservable(db, false, new String[] {"SubscriptionTable"},
        () -> SubscriptionListingsDao_Impl.queryAll(db, "SELECT COUNT(*) FROM SubscriptionTable", null, c -> c.getLong(0)).get(0));
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no Room type converters.
    return Collections.emptyList();
  }
}
