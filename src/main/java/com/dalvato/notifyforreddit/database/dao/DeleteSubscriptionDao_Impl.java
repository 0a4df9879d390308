/*
 * Removes a subscription and any keywords left unused, and finds the cached listing ids that no
 * other subscription still reaches. deleteSubscriptionInTransaction wraps the superclass's
 * deletion steps in one outer transaction. The per-statement transactions in
 * deleteSubscriptionWithId and cleanUpKeywords join that outer transaction, so an exception rolls
 * all of them back. getListingIdsForSubscription binds its query up front and returns a lazy
 * Single that runs the query when subscribed.
 */
package com.dalvato.notifyforreddit.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSubscriptionDao_Impl extends DeleteSubscriptionDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscriptionWithId;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpKeywords;

  public DeleteSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteSubscriptionWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriptionTable WHERE SubscriptionTable.subscriptionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpKeywords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every keyword that has no SubscriptionKeywordTable row linking it to a
        // subscription.
        final String _query = "DELETE FROM KeywordTable WHERE KeywordTable.keywordId NOT IN (SELECT KeywordTable.keywordId FROM KeywordTable JOIN SubscriptionKeywordTable ON KeywordTable.keywordId = SubscriptionKeywordTable.keywordId)";
        return _query;
      }
    };
  }

  /**
   * If the superclass steps throw, success is never marked and endTransaction undoes the
   * deletions.
   */
  @Override
  protected void deleteSubscriptionInTransaction(final String subscriptionId) {
    __db.beginTransaction();
    try {
      super.deleteSubscriptionInTransaction(subscriptionId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteSubscriptionWithId(final String subscriptionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscriptionWithId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and an equality test with NULL matches no row, so nothing is deleted.
    if (subscriptionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subscriptionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubscriptionWithId.release(_stmt);
    }
  }

  @Override
  protected void cleanUpKeywords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpKeywords.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpKeywords.release(_stmt);
    }
  }

  @Override
  public Single<List<String>> getListingIdsForSubscription(final String subscriptionId) {
    // Returns ListingTable names that no other subscription reaches through a subscribed
    // subreddit's posts, a subscribed user's posts or comments, or a subscribed thread's comments.
    // Listings reached by no subscription at all are also returned. For example, a post in a
    // subreddit subscribed by A and B is excluded when asking for A, because B's row passes the !=
    // test. A post that only A reaches is returned.
    final String _sql = "SELECT ListingTable.name FROM ListingTable WHERE ListingTable.name NOT IN (SELECT ListingPostTable.name FROM SubscriptionSubredditTable JOIN AboutSubredditTable ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.name JOIN ListingPostTable ON AboutSubredditTable.name = ListingPostTable.subredditId WHERE SubscriptionSubredditTable.subscriptionId != ? UNION SELECT ListingPostTable.name FROM SubscriptionUserTable JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname JOIN ListingPostTable ON AboutUserTable.fullname = ListingPostTable.authorFullname WHERE SubscriptionUserTable.subscriptionId != ? UNION SELECT ListingCommentTable.name FROM SubscriptionThreadTable JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name JOIN ListingCommentTable ON ListingPostTable.name = ListingCommentTable.linkId WHERE SubscriptionThreadTable.subscriptionId != ? UNION SELECT ListingCommentTable.name FROM SubscriptionUserTable JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname JOIN ListingCommentTable ON AboutUserTable.fullname = ListingCommentTable.authorFullname WHERE SubscriptionUserTable.subscriptionId != ?)";
    // All four placeholders take the same id. If the id is null, each != comparison yields NULL,
    // so nothing is excluded and every ListingTable name comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    _argIndex = 2;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    _argIndex = 3;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    _argIndex = 4;
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Runs on the thread that subscribes to the Single and re-reads the tables on each
        // subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count; a NULL name becomes a null element.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, so the bound statement
      // stays usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, since no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
