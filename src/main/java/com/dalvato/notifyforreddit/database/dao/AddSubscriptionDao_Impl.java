/*
 * Stores subscriptions and their related rows in a Room SQLite database, and answers two read
 * queries about them. The constructor compiles one insert per table plus three shared statements
 * that link a subscription to a keyword, and every write method wraps one of them in a transaction
 * that is committed only if no exception escapes. The three InTransaction methods run the
 * superclass's version of themselves inside one outer transaction, so any writes made during that
 * call commit or roll back together. Reads return RxJava types: a Single with a row count, and an
 * Observable existence flag that is re-queried whenever SubscriptionTable changes.
 */
package com.dalvato.notifyforreddit.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvato.notifyforreddit.database.table.KeywordTable;
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable;
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddSubscriptionDao_Impl extends AddSubscriptionDao {
  // Every adapter and shared statement below is bound to this database at construction, and every
  // transaction in this class is opened on it.
  private final RoomDatabase __db;

  // Each insertion adapter keeps one compiled INSERT for its table, which is reused on every call
  // instead of being rebuilt.
  private final EntityInsertionAdapter<SubscriptionTable> __insertionAdapterOfSubscriptionTable;

  private final EntityInsertionAdapter<AboutSubredditTable> __insertionAdapterOfAboutSubredditTable;

  private final EntityInsertionAdapter<AboutUserTable> __insertionAdapterOfAboutUserTable;

  private final EntityInsertionAdapter<ListingTable> __insertionAdapterOfListingTable;

  private final EntityInsertionAdapter<ListingPostTable> __insertionAdapterOfListingPostTable;

  private final EntityInsertionAdapter<SubscriptionSubredditTable> __insertionAdapterOfSubscriptionSubredditTable;

  private final EntityInsertionAdapter<SubscriptionThreadTable> __insertionAdapterOfSubscriptionThreadTable;

  private final EntityInsertionAdapter<SubscriptionUserTable> __insertionAdapterOfSubscriptionUserTable;

  private final EntityInsertionAdapter<KeywordTable> __insertionAdapterOfKeywordTable;

  // Each shared statement must be handed out with acquire and given back with release, so that the
  // cached compiled statement can be reused by the next caller.
  private final SharedSQLiteStatement __preparedStmtOfInsertSubscriptionSubredditKeyword;

  private final SharedSQLiteStatement __preparedStmtOfInsertSubscriptionThreadKeyword;

  private final SharedSQLiteStatement __preparedStmtOfInsertSubscriptionUserKeyword;

  public AddSubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a row that breaks a uniqueness or other constraint throw, and the caller's
    // transaction then rolls back instead of committing.
    this.__insertionAdapterOfSubscriptionTable = new EntityInsertionAdapter<SubscriptionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SubscriptionTable` (`subscriptionId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionTable value) {
        // Each bind method turns a null getter result into bindNull, so a missing value is stored
        // as SQL NULL; whether the column accepts NULL depends on its declared constraints.
        if (value.getSubscriptionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSubscriptionId());
        }
      }
    };
    // OR IGNORE skips a row that conflicts with an existing one without raising an error, and the
    // stored row keeps its old title, subscribers and iconUrl, so this call never acts as an
    // update.
    this.__insertionAdapterOfAboutSubredditTable = new EntityInsertionAdapter<AboutSubredditTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AboutSubredditTable` (`name`,`title`,`subscribers`,`displayName`,`iconUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AboutSubredditTable value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // Numeric columns have no null branch and go straight through bindLong.
        statement.bindLong(3, value.getSubscribers());
        if (value.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDisplayName());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIconUrl());
        }
      }
    };
    // The bind indexes 1 to 3 follow the column order in this query (fullname, name, iconUrl), so
    // reordering the columns means reordering the binds as well.
    this.__insertionAdapterOfAboutUserTable = new EntityInsertionAdapter<AboutUserTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AboutUserTable` (`fullname`,`name`,`iconUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AboutUserTable value) {
        if (value.getFullname() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getFullname());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIconUrl());
        }
      }
    };
    // Conflicting listings are skipped the same way, so the same listing can be inserted again
    // without an error.
    this.__insertionAdapterOfListingTable = new EntityInsertionAdapter<ListingTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ListingTable` (`name`,`createdUtc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListingTable value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        statement.bindLong(2, value.getCreatedUtc());
      }
    };
    // There are eight placeholders, and only index 4 (createdUtc) is bound as a number; the rest
    // are strings or NULL.
    this.__insertionAdapterOfListingPostTable = new EntityInsertionAdapter<ListingPostTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ListingPostTable` (`name`,`subredditId`,`authorFullname`,`createdUtc`,`title`,`permalink`,`url`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListingPostTable value) {
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getSubredditId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubredditId());
        }
        if (value.getAuthorFullname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAuthorFullname());
        }
        statement.bindLong(4, value.getCreatedUtc());
        if (value.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTitle());
        }
        if (value.getPermalink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPermalink());
        }
        if (value.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getThumbnail());
        }
      }
    };
    // Subscription rows use OR ABORT, unlike the about, listing and keyword tables, so a duplicate
    // subscription surfaces as an exception rather than being skipped.
    this.__insertionAdapterOfSubscriptionSubredditTable = new EntityInsertionAdapter<SubscriptionSubredditTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SubscriptionSubredditTable` (`subscriptionId`,`subredditId`,`lastPull`,`createdUtc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionSubredditTable value) {
        if (value.getSubscriptionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSubscriptionId());
        }
        if (value.getSubredditId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubredditId());
        }
        statement.bindLong(3, value.getLastPull());
        statement.bindLong(4, value.getCreatedUtc());
      }
    };
    // The thread row carries both subredditId and threadId, and the thread keyword link below
    // matches on exactly this pair.
    this.__insertionAdapterOfSubscriptionThreadTable = new EntityInsertionAdapter<SubscriptionThreadTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SubscriptionThreadTable` (`subscriptionId`,`subredditId`,`threadId`,`lastPull`,`createdUtc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionThreadTable value) {
        if (value.getSubscriptionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSubscriptionId());
        }
        if (value.getSubredditId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubredditId());
        }
        if (value.getThreadId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getThreadId());
        }
        statement.bindLong(4, value.getLastPull());
        statement.bindLong(5, value.getCreatedUtc());
      }
    };
    // The user row is keyed for lookup by authorFullname, which the user keyword link below
    // matches on.
    this.__insertionAdapterOfSubscriptionUserTable = new EntityInsertionAdapter<SubscriptionUserTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SubscriptionUserTable` (`subscriptionId`,`authorFullname`,`lastPull`,`createdUtc`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionUserTable value) {
        if (value.getSubscriptionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getSubscriptionId());
        }
        if (value.getAuthorFullname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuthorFullname());
        }
        statement.bindLong(3, value.getLastPull());
        statement.bindLong(4, value.getCreatedUtc());
      }
    };
    // OR IGNORE lets a keyword that is already stored be inserted again without an error; the link
    // statements then find it by keyword and group whether or not this call created it.
    this.__insertionAdapterOfKeywordTable = new EntityInsertionAdapter<KeywordTable>(__db) {
      @Override
      public String createQuery() {
        // group is quoted with backticks because GROUP is a reserved word in SQL.
        return "INSERT OR IGNORE INTO `KeywordTable` (`keywordId`,`keyword`,`group`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, KeywordTable value) {
        if (value.getKeywordId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getKeywordId());
        }
        if (value.getKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getKeyword());
        }
        if (value.getGroup() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getGroup());
        }
      }
    };
    // Both ids are looked up with scalar subqueries instead of being passed in. A subquery that
    // matches no row yields NULL, and that NULL is what gets inserted into the column. If several
    // rows match, SQLite uses the first one. The subscription and keyword rows must therefore
    // already exist before this statement runs.
    this.__preparedStmtOfInsertSubscriptionSubredditKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO SubscriptionKeywordTable (subscriptionId, keywordId) VALUES ((SELECT SubscriptionSubredditTable.subscriptionId FROM SubscriptionSubredditTable WHERE SubscriptionSubredditTable.subredditId = ?), (SELECT KeywordTable.keywordId FROM KeywordTable WHERE KeywordTable.keyword = ? AND KeywordTable.`group` = ?))";
        return _query;
      }
    };
    // A thread subscription is found only when both its subredditId and its threadId match.
    this.__preparedStmtOfInsertSubscriptionThreadKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO SubscriptionKeywordTable (subscriptionId, keywordId) VALUES ((SELECT SubscriptionThreadTable.subscriptionId FROM SubscriptionThreadTable WHERE SubscriptionThreadTable.subredditId = ? AND SubscriptionThreadTable.threadId = ?), (SELECT KeywordTable.keywordId FROM KeywordTable WHERE KeywordTable.keyword = ? AND KeywordTable.`group` = ?))";
        return _query;
      }
    };
    // A user subscription is found by authorFullname alone.
    this.__preparedStmtOfInsertSubscriptionUserKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO SubscriptionKeywordTable (subscriptionId, keywordId) VALUES ((SELECT SubscriptionUserTable.subscriptionId FROM SubscriptionUserTable WHERE SubscriptionUserTable.authorFullname = ?), (SELECT KeywordTable.keywordId FROM KeywordTable WHERE KeywordTable.keyword = ? AND KeywordTable.`group` = ?))";
        return _query;
      }
    };
  }

  // Each single-table write follows the same pattern: setTransactionSuccessful is reached only if
  // the insert returns normally, and otherwise endTransaction rolls the write back.
  @Override
  public void insertSubscription(SubscriptionTable subscription) {
    // This Room check throws if the blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict throws here because of OR ABORT, which skips
      // setTransactionSuccessful.
      __insertionAdapterOfSubscriptionTable.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSubreddit(AboutSubredditTable subreddit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutSubredditTable.insert(subreddit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes through one compiled statement inside one transaction; conflicting rows
  // are skipped by OR IGNORE, and an empty list commits nothing.
  @Override
  public void insertSubreddits(final List<AboutSubredditTable> subreddit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutSubredditTable.insert(subreddit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // These insert methods are protected, so they are exposed to the superclass and its package
  // rather than to general callers.
  @Override
  protected void insertUser(AboutUserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutUserTable.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Users already stored are skipped, and the rest of the list is still inserted.
  @Override
  protected void insertUsers(final List<AboutUserTable> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutUserTable.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Any other exception rolls back every listing in the batch, not just the one that failed.
  @Override
  protected void insertListings(final List<ListingTable> listings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListingTable.insert(listings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Posts are batched the same way, and conflicting posts are ignored.
  @Override
  protected void insertPosts(final List<ListingPostTable> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListingPostTable.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A duplicate subreddit subscription throws here and nothing is written.
  @Override
  protected void insertSubredditSubscription(SubscriptionSubredditTable subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionSubredditTable.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing behaviour for a single thread subscription.
  @Override
  protected void insertThreadSubscription(SubscriptionThreadTable subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionThreadTable.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing behaviour for a single user subscription.
  @Override
  protected void insertUserSubscription(SubscriptionUserTable subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionUserTable.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keywords that already exist are ignored, which keeps them available for the link statements
  // that look them up.
  @Override
  protected void insertKeywords(final List<KeywordTable> keywords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeywordTable.insert(keywords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass logic inside one transaction. Any insert method of this class that it
  // calls opens a nested transaction on the same connection, and those writes become permanent
  // only when this outer transaction ends successfully. An exception escaping super skips
  // setTransactionSuccessful, so everything written during the call is rolled back.
  @Override
  protected void insertSubredditSubscriptionInTransaction(SubscriptionSubredditTable subscription,
      List<KeywordTable> keywords, AboutSubredditTable aboutSubreddit) {
    __db.beginTransaction();
    try {
      super.insertSubredditSubscriptionInTransaction(subscription, keywords, aboutSubreddit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // aboutThread is passed through untyped to the superclass; this method never reads it.
  @Override
  protected void insertThreadSubscriptionInTransaction(SubscriptionThreadTable subscription,
      List<KeywordTable> keywords, List<?> aboutThread) {
    __db.beginTransaction();
    try {
      super.insertThreadSubscriptionInTransaction(subscription, keywords, aboutThread);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same outer-transaction wrapper as the other two InTransaction methods, here for a user
  // subscription.
  @Override
  protected void insertUserSubscriptionInTransaction(SubscriptionUserTable subscription,
      List<KeywordTable> keywords, AboutUserTable aboutUser) {
    __db.beginTransaction();
    try {
      super.insertUserSubscriptionInTransaction(subscription, keywords, aboutUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The arguments are bound before the transaction begins. A null subredditId is bound as NULL,
  // and because "= NULL" is never true the subquery matches nothing. For example, (null, "cat",
  // "g") inserts a NULL subscriptionId next to whatever keywordId matches "cat" in group "g".
  @Override
  protected void insertSubscriptionSubredditKeyword(String subredditId, String keyword,
      String group) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement; it is given back in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSubscriptionSubredditKeyword.acquire();
    int _argIndex = 1;
    if (subredditId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subredditId);
    }
    _argIndex = 2;
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    // executeInsert returns the new rowid, which is discarded here.
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release sits in the same finally block as endTransaction, so the statement is returned
      // even when the insert throws.
      __preparedStmtOfInsertSubscriptionSubredditKeyword.release(_stmt);
    }
  }

  // The four binds must follow the placeholder order: subredditId and threadId for the
  // subscription lookup, then keyword and group for the keyword lookup.
  @Override
  protected void insertSubscriptionThreadKeyword(String subredditId, String threadId, String keyword,
      String group) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSubscriptionThreadKeyword.acquire();
    int _argIndex = 1;
    if (subredditId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subredditId);
    }
    _argIndex = 2;
    if (threadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, threadId);
    }
    _argIndex = 3;
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    _argIndex = 4;
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertSubscriptionThreadKeyword.release(_stmt);
    }
  }

  // Same pattern as the subreddit variant, with the subscription looked up by authorFullname.
  @Override
  protected void insertSubscriptionUserKeyword(String authorFullname, String keyword, String group) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertSubscriptionUserKeyword.acquire();
    int _argIndex = 1;
    if (authorFullname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, authorFullname);
    }
    _argIndex = 2;
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group);
    }
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertSubscriptionUserKeyword.release(_stmt);
    }
  }

  // COUNT on the subscriptionId column skips rows whose id is NULL. For example, 3 rows with one
  // NULL id give 2.
  @Override
  public Single<Long> getNumberOfSubscriptions() {
    final String _sql = "SELECT COUNT(SubscriptionTable.subscriptionId) FROM SubscriptionTable";
    // The pooled query has no arguments. It is released in finalize rather than after each call,
    // so it stays valid for every run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The result is read from column 0 of the first row. A missing row or a NULL value
          // leaves _result null.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result makes the Single fail with EmptyResultSetException instead of emitting a
          // value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when the exception above is thrown.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Because SubscriptionTable is listed as the watched table, Room re-runs the query after each
  // write to it, so insertSubscription makes the Observable emit a fresh value.
  @Override
  public Observable<Boolean> observeSubscriptionExists(String subscriptionId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM SubscriptionTable WHERE SubscriptionTable.subscriptionId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subscriptionId is bound as NULL, which matches no row, so EXISTS yields 0 and the
    // result is false.
    if (subscriptionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subscriptionId);
    }
    return RxRoom.createObservable(__db, false, new String[] {"SubscriptionTable"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              // EXISTS returns 0 or 1, which is mapped to false or true.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no query in this class needs a type converter, since every value bound or read is
  // a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
