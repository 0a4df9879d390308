/*
 * Serves the recent notified listings as a Paging 3 source that RxJava loads on Room's query
 * executor. Each page wraps SQL_NOTIFIED_LISTINGS in an outer LIMIT/OFFSET query and builds full
 * Listing objects through SubscriptionListingsDao_Impl.queryListings. Page keys are row offsets. A
 * table observer registered on the first load invalidates the source when the data changes, and
 * the pager then creates a new source.
 */
package com.dalvato.notifyforreddit.database.dao;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalvato.notifyforreddit.database.query.Listing;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecentNotificationsDao_Impl extends RecentNotificationsDao {
  private final RoomDatabase __db;

  public RecentNotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Pages through the newest notified listings by offset, limit of them in all. The source
   * invalidates itself when listings or notifications change, so the pager loads a new one.
   */
  @Override
  public PagingSource<Integer, Listing> getRecentNotificationsFromSubscriptions(final int limit) {
    // The inner LIMIT caps the total at limit rows, and the outer LIMIT/OFFSET cuts one page out
    // of that capped set. Bind positions are therefore: 1 for the inner limit, 2 for the page
    // size, 3 for the offset.
    final String _sql = "SELECT * FROM (" + SubscriptionListingsDao_Impl.SQL_NOTIFIED_LISTINGS + ") LIMIT ? OFFSET ?";
    return new RxPagingSource<Integer, Listing>() {
      // Ensures the observer is added only once per source, even when loads run concurrently.
      private final AtomicBoolean observing = new AtomicBoolean(false);

      // Observes the two tables the query reads, so any change to listings or notifications makes
      // this source stale.
      private final InvalidationTracker.Observer observer = new InvalidationTracker.Observer("ListingTable", "SubscriptionNotification") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          invalidate();
        }
      };

      @NonNull
      @Override
      public Single<LoadResult<Integer, Listing>> loadSingle(@NonNull LoadParams<Integer> params) {
        return Single.fromCallable(() -> {
          // Registration waits for the first load. The invalidated callback then removes the
          // observer, so an invalidated source stops listening and is not invalidated twice.
          if (observing.compareAndSet(false, true)) {
            __db.getInvalidationTracker().addObserver(observer);
            registerInvalidatedCallback(() -> {
              __db.getInvalidationTracker().removeObserver(observer);
              return kotlin.Unit.INSTANCE;
            });
          }
          // The first load, and any refresh (see getRefreshKey), has a null key and starts at
          // offset 0.
          final int offset = params.getKey() == null ? 0 : params.getKey();
          final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
          _statement.bindLong(1, limit);
          _statement.bindLong(2, params.getLoadSize());
          _statement.bindLong(3, offset);
          final List<Listing> _data;
          try {
            _data = SubscriptionListingsDao_Impl.queryListings(__db, _statement);
          } finally {
            _statement.release();
          }
          // A page shorter than requested marks the end. For example, with limit 50, load size 20
          // and offset 40, the inner query yields 50 rows and this page gets rows 40 to 49. That
          // is 10 rows, fewer than 20, so nextKey is null.
          final Integer nextKey = _data.size() < params.getLoadSize() ? null : offset + _data.size();
          // prevKey is always null, so pages load only forward from offset 0.
          return (LoadResult<Integer, Listing>) new LoadResult.Page<>(_data, null, nextKey);
        }).subscribeOn(Schedulers.from(__db.getQueryExecutor()))
            .onErrorReturn(LoadResult.Error::new);
      }

      @Override
      public Integer getRefreshKey(@NonNull PagingState<Integer, Listing> state) {
        // With no refresh key, a refresh reloads from the top, offset 0.
        return null;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
