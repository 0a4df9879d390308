/*
 * Writes and reads the data of the periodic listing update. Each list insert runs in its own
 * transaction. Entity tables use INSERT OR IGNORE, which keeps the first stored copy of a row,
 * while notifications use INSERT OR REPLACE. The *InTransaction overrides wrap the superclass
 * logic in one transaction, so its several reads or writes see and commit a consistent state.
 * Reading is eager: queryListings first collects ListingTable rows, then issues separate
 * single-row queries per listing for its post, comment, parent, subreddit, user, subscriptions and
 * keywords.
 */
package com.dalvato.notifyforreddit.database.dao;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalvato.notifyforreddit.database.query.AboutSubreddit;
import com.dalvato.notifyforreddit.database.query.AboutUser;
import com.dalvato.notifyforreddit.database.query.Listing;
import com.dalvato.notifyforreddit.database.query.ListingComment;
import com.dalvato.notifyforreddit.database.query.ListingParentComment;
import com.dalvato.notifyforreddit.database.query.ListingPost;
import com.dalvato.notifyforreddit.database.query.SubredditSubscription;
import com.dalvato.notifyforreddit.database.query.ThreadSubscription;
import com.dalvato.notifyforreddit.database.query.UserSubscription;
import com.dalvato.notifyforreddit.database.table.KeywordTable;
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable;
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingTable;
import com.dalvato.notifyforreddit.database.table.notification.SubscriptionNotification;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Database access for the periodic listing update. The static helpers below read rows and build
 * Listing objects with their relations; the other DAO implementations of this package use them
 * too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionListingsDao_Impl extends SubscriptionListingsDao {
  // Package-visible so SubscriptionDataDao_Impl runs the identical query.
  static final String SQL_SUBREDDIT_DISPLAY_NAME = "SELECT AboutSubredditTable.displayName FROM SubscriptionSubredditTable INNER JOIN AboutSubredditTable ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.name WHERE SubscriptionSubredditTable.subscriptionId = ?";

  // Ends with its own LIMIT placeholder, so every user binds the limit as argument 1;
  // RecentNotificationsDao_Impl nests it as a subquery to page inside that cap.
  static final String SQL_NOTIFIED_LISTINGS = "SELECT ListingTable.* FROM ListingTable INNER JOIN SubscriptionNotification ON ListingTable.name = SubscriptionNotification.name ORDER BY ListingTable.createdUtc DESC LIMIT ?";

  // Shared with SubscriptionDataDao_Impl's getUserName.
  static final String SQL_USER_NAME = "SELECT AboutUserTable.name FROM SubscriptionUserTable INNER JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname WHERE SubscriptionUserTable.subscriptionId = ?";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AboutSubredditTable> __insertionAdapterOfAboutSubredditTable;

  private final EntityInsertionAdapter<AboutUserTable> __insertionAdapterOfAboutUserTable;

  private final EntityInsertionAdapter<ListingPostTable> __insertionAdapterOfListingPostTable;

  private final EntityInsertionAdapter<ListingCommentTable> __insertionAdapterOfListingCommentTable;

  private final EntityInsertionAdapter<SubscriptionNotification> __insertionAdapterOfSubscriptionNotification;

  private final EntityInsertionAdapter<ListingTable> __insertionAdapterOfListingTable;

  // Each statement is compiled once and reused: update() acquires it and must release it after
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPullForSubredditSubscription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPullForThreadSubscription;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastPullForUserSubscription;

  public SubscriptionListingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAboutSubredditTable = new EntityInsertionAdapter<AboutSubredditTable>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one on a unique key is skipped, so later inserts do
        // not refresh a stored subreddit's title, subscribers or icon.
        return "INSERT OR IGNORE INTO `AboutSubredditTable` (`name`,`title`,`subscribers`,`displayName`,`iconUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AboutSubredditTable value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getTitle());
        statement.bindLong(3, value.getSubscribers());
        statement.bindString(4, value.getDisplayName());
        statement.bindString(5, value.getIconUrl());
      }
    };
    this.__insertionAdapterOfAboutUserTable = new EntityInsertionAdapter<AboutUserTable>(__db) {
      @Override
      public String createQuery() {
        // Same ignore rule: user rows already stored keep their first values.
        return "INSERT OR IGNORE INTO `AboutUserTable` (`fullname`,`name`,`iconUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AboutUserTable value) {
        statement.bindString(1, value.getFullname());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getIconUrl());
      }
    };
    this.__insertionAdapterOfListingPostTable = new EntityInsertionAdapter<ListingPostTable>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, bound in the same order by bind() below; the order must match this
        // column list.
        return "INSERT OR IGNORE INTO `ListingPostTable` (`name`,`subredditId`,`authorFullname`,`createdUtc`,`title`,`permalink`,`url`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListingPostTable value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getSubredditId());
        statement.bindString(3, value.getAuthorFullname());
        statement.bindLong(4, value.getCreatedUtc());
        statement.bindString(5, value.getTitle());
        statement.bindString(6, value.getPermalink());
        statement.bindString(7, value.getUrl());
        statement.bindString(8, value.getThumbnail());
      }
    };
    this.__insertionAdapterOfListingCommentTable = new EntityInsertionAdapter<ListingCommentTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match both bind() below and readComment's positional reads.
        return "INSERT OR IGNORE INTO `ListingCommentTable` (`name`,`linkId`,`parentId`,`subredditId`,`authorFullname`,`createdUtc`,`body`,`permalink`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListingCommentTable value) {
        statement.bindString(1, value.getName());
        statement.bindString(2, value.getLinkId());
        statement.bindString(3, value.getParentId());
        statement.bindString(4, value.getSubredditId());
        statement.bindString(5, value.getAuthorFullname());
        statement.bindLong(6, value.getCreatedUtc());
        statement.bindString(7, value.getBody());
        statement.bindString(8, value.getPermalink());
      }
    };
    this.__insertionAdapterOfSubscriptionNotification = new EntityInsertionAdapter<SubscriptionNotification>(__db) {
      @Override
      public String createQuery() {
        // REPLACE lets the same name be inserted again without a constraint error; the row is
        // rewritten rather than duplicated.
        return "INSERT OR REPLACE INTO `SubscriptionNotification` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubscriptionNotification value) {
        statement.bindString(1, value.getName());
      }
    };
    this.__insertionAdapterOfListingTable = new EntityInsertionAdapter<ListingTable>(__db) {
      @Override
      public String createQuery() {
        // A listing already stored keeps its original createdUtc.
        return "INSERT OR IGNORE INTO `ListingTable` (`name`,`createdUtc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ListingTable value) {
        statement.bindString(1, value.getName());
        statement.bindLong(2, value.getCreatedUtc());
      }
    };
    this.__preparedStmtOfUpdateLastPullForSubredditSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one call stamps the same lastPull on every subreddit subscription.
        return "UPDATE SubscriptionSubredditTable SET lastPull = ?";
      }
    };
    this.__preparedStmtOfUpdateLastPullForThreadSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same for every thread subscription.
        return "UPDATE SubscriptionThreadTable SET lastPull = ?";
      }
    };
    this.__preparedStmtOfUpdateLastPullForUserSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same for every user subscription.
        return "UPDATE SubscriptionUserTable SET lastPull = ?";
      }
    };
  }

  @Override
  protected void insertSubreddits(final List<AboutSubredditTable> subreddits) {
    insert(__insertionAdapterOfAboutSubredditTable, subreddits);
  }

  @Override
  protected void insertUsers(final List<AboutUserTable> users) {
    insert(__insertionAdapterOfAboutUserTable, users);
  }

  @Override
  protected void insertPosts(final List<ListingPostTable> posts) {
    insert(__insertionAdapterOfListingPostTable, posts);
  }

  @Override
  protected void insertComments(final List<ListingCommentTable> comments) {
    insert(__insertionAdapterOfListingCommentTable, comments);
  }

  @Override
  protected void insertSubscriptionNotifications(final List<SubscriptionNotification> listings) {
    insert(__insertionAdapterOfSubscriptionNotification, listings);
  }

  @Override
  protected void insertListings(final List<ListingTable> listings) {
    insert(__insertionAdapterOfListingTable, listings);
  }

  // Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped, and endTransaction rolls back every row of this list. An empty list commits nothing.
  private <T> void insert(EntityInsertionAdapter<T> adapter, List<T> entities) {
    // Room rejects this blocking call when it runs inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertTablesInTransaction(final List<?> tables) {
    // Whatever the superclass writes between begin and end commits together or rolls back
    // together; the inner insert helpers open nested transactions that join this one.
    __db.beginTransaction();
    try {
      super.insertTablesInTransaction(tables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<Object> getSubscriptionsInTransaction() {
    __db.beginTransaction();
    try {
      // The result is captured before commit and returned only when the transaction ends normally,
      // so all the subscription reads come from one consistent state.
      List<Object> _result = super.getSubscriptionsInTransaction();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateSubscriptionLastPullInTransaction(final long createdUTC) {
    __db.beginTransaction();
    try {
      // All per-kind lastPull updates made by the superclass commit as one unit.
      super.updateSubscriptionLastPullInTransaction(createdUTC);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<SubscriptionSubredditTable> getSubredditSubscriptions() {
    // A null argument means the query binds no parameters. readSubredditSubscription maps each row
    // of SELECT * by position.
    return queryAll(__db, "SELECT * FROM SubscriptionSubredditTable", null, SubscriptionListingsDao_Impl::readSubredditSubscription);
  }

  @Override
  protected List<SubscriptionThreadTable> getThreadSubscriptions() {
    return queryAll(__db, "SELECT * FROM SubscriptionThreadTable", null, SubscriptionListingsDao_Impl::readThreadSubscription);
  }

  @Override
  protected List<SubscriptionUserTable> getUserSubscriptions() {
    return queryAll(__db, "SELECT * FROM SubscriptionUserTable", null, SubscriptionListingsDao_Impl::readUserSubscription);
  }

  @Override
  public Single<String> getSubredditSubscriptionSubredditDisplayName(final String subscriptionId) {
    // Same query as SubscriptionDataDao_Impl's variant, through the shared constant.
    return singleString(__db, SQL_SUBREDDIT_DISPLAY_NAME, subscriptionId);
  }

  @Override
  public Single<String> getThreadSubscriptionSubredditDisplayName(final String subscriptionId) {
    // The thread subscription's subreddit, through its subredditId.
    return singleString(__db, "SELECT AboutSubredditTable.displayName FROM SubscriptionThreadTable INNER JOIN AboutSubredditTable ON SubscriptionThreadTable.subredditId = AboutSubredditTable.name WHERE SubscriptionThreadTable.subscriptionId = ?", subscriptionId);
  }

  @Override
  public Single<String> getUserSubscriptionUserName(final String subscriptionId) {
    return singleString(__db, SQL_USER_NAME, subscriptionId);
  }

  @Override
  public Single<List<KeywordTable>> getSubscriptionKeywords(final String subscriptionId) {
    // The keyword query runs only on subscription; a subscription with no keywords yields an empty
    // list.
    return RxRoom.createSingle(() -> keywords(__db, subscriptionId));
  }

  /**
   * The newest stored listings that have a notification row, at most limit of them.
   */
  @Override
  public Single<List<Listing>> getNotifiedListings(final int limit) {
    // The pooled statement is released in finally, even when building the listings fails.
    return RxRoom.createSingle(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SQL_NOTIFIED_LISTINGS, 1);
      // Binds the LIMIT placeholder inside SQL_NOTIFIED_LISTINGS.
      _statement.bindLong(1, limit);
      try {
        return queryListings(__db, _statement);
      } finally {
        _statement.release();
      }
    });
  }

  @Override
  protected void updateLastPullForSubredditSubscription(final long lastPull) {
    update(__preparedStmtOfUpdateLastPullForSubredditSubscription, lastPull);
  }

  @Override
  protected void updateLastPullForThreadSubscription(final long lastPull) {
    update(__preparedStmtOfUpdateLastPullForThreadSubscription, lastPull);
  }

  @Override
  protected void updateLastPullForUserSubscription(final long lastPull) {
    update(__preparedStmtOfUpdateLastPullForUserSubscription, lastPull);
  }

  // Shared by the three lastPull updates. The statement is acquired and bound before the
  // transaction starts. It is released after endTransaction in finally, so it returns for reuse
  // even when the update throws.
  private void update(SharedSQLiteStatement statement, long lastPull) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, lastPull);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Each row of the statement is a ListingTable row. Each becomes a Listing with its post or its
   * comment; a comment carries its post, its parent comment when that is stored, its subreddit and
   * its user.
   */
  static List<Listing> queryListings(RoomDatabase db, RoomSQLiteQuery statement) {
    // Rows are collected and the cursor closed first, because each relation below opens its own
    // queries. Column 0 is name and column 1 is createdUtc.
    final List<ListingTable> rows = new ArrayList<>();
    final Cursor _cursor = DBUtil.query(db, statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        rows.add(new ListingTable(_cursor.getString(0), _cursor.getLong(1)));
      }
    } finally {
      _cursor.close();
    }
    final List<Listing> _result = new ArrayList<>(rows.size());
    for (ListingTable row : rows) {
      // Each listing costs several extra queries. For a stored post with no subscriptions: post 1,
      // thread 1, subreddit 2, user 2, plus 1 comment lookup that finds nothing, which is 7
      // queries per row.
      _result.add(new Listing(row, listingPost(db, row.getName()), listingComment(db, row.getName())));
    }
    return _result;
  }

  // Returns null when name is not a stored post. The thread subscription and its keywords are
  // attached only when some SubscriptionThreadTable row has this post as its threadId.
  private static ListingPost listingPost(RoomDatabase db, String name) {
    final ListingPostTable post = queryFirst(db, "SELECT * FROM ListingPostTable WHERE name = ?", name, SubscriptionListingsDao_Impl::readPost);
    if (post == null) {
      return null;
    }
    final SubscriptionThreadTable thread = queryFirst(db, "SELECT * FROM SubscriptionThreadTable WHERE threadId = ?", name, SubscriptionListingsDao_Impl::readThreadSubscription);
    return new ListingPost(post, aboutSubreddit(db, post.getSubredditId()), aboutUser(db, post.getAuthorFullname()),
        thread == null ? null : new ThreadSubscription(thread, keywords(db, thread.getSubscriptionId())));
  }

  // Returns null when name is not a stored comment; a listing normally has either a post or a
  // comment, read by the same name.
  private static ListingComment listingComment(RoomDatabase db, String name) {
    final ListingCommentTable comment = queryFirst(db, "SELECT * FROM ListingCommentTable WHERE name = ?", name, SubscriptionListingsDao_Impl::readComment);
    if (comment == null) {
      return null;
    }
    // parentId is looked up only among comments, so a parentId that matches no stored comment
    // leaves the parent null.
    final ListingCommentTable parent = queryFirst(db, "SELECT * FROM ListingCommentTable WHERE name = ?", comment.getParentId(), SubscriptionListingsDao_Impl::readComment);
    // The parent gets raw subreddit and user rows, without the subscription and keyword lookups
    // that aboutSubreddit and aboutUser add for the comment itself.
    final ListingParentComment parentComment = parent == null ? null : new ListingParentComment(parent,
        queryFirst(db, "SELECT * FROM AboutSubredditTable WHERE name = ?", parent.getSubredditId(), SubscriptionListingsDao_Impl::readSubreddit),
        queryFirst(db, "SELECT * FROM AboutUserTable WHERE fullname = ?", parent.getAuthorFullname(), SubscriptionListingsDao_Impl::readUser));
    // The comment's post comes from its linkId and is null when that post is not stored.
    return new ListingComment(comment, listingPost(db, comment.getLinkId()), parentComment,
        aboutSubreddit(db, comment.getSubredditId()), aboutUser(db, comment.getAuthorFullname()));
  }

  // Always returns an AboutSubreddit. Its table part is null when the subreddit is not stored, and
  // its subscription is null when nobody subscribed to it.
  private static AboutSubreddit aboutSubreddit(RoomDatabase db, String name) {
    final SubscriptionSubredditTable subscription = queryFirst(db, "SELECT * FROM SubscriptionSubredditTable WHERE subredditId = ?", name, SubscriptionListingsDao_Impl::readSubredditSubscription);
    return new AboutSubreddit(queryFirst(db, "SELECT * FROM AboutSubredditTable WHERE name = ?", name, SubscriptionListingsDao_Impl::readSubreddit),
        subscription == null ? null : new SubredditSubscription(subscription, keywords(db, subscription.getSubscriptionId())));
  }

  // Same shape as aboutSubreddit, keyed by author fullname.
  private static AboutUser aboutUser(RoomDatabase db, String fullname) {
    final SubscriptionUserTable subscription = queryFirst(db, "SELECT * FROM SubscriptionUserTable WHERE authorFullname = ?", fullname, SubscriptionListingsDao_Impl::readUserSubscription);
    return new AboutUser(queryFirst(db, "SELECT * FROM AboutUserTable WHERE fullname = ?", fullname, SubscriptionListingsDao_Impl::readUser),
        subscription == null ? null : new UserSubscription(subscription, keywords(db, subscription.getSubscriptionId())));
  }

  // Joins through SubscriptionKeywordTable to get the keywords of one subscription. KeywordTable's
  // three columns are read by position, and the result is an empty list when there are none.
  static List<KeywordTable> keywords(RoomDatabase db, String subscriptionId) {
    return queryAll(db, "SELECT KeywordTable.* FROM KeywordTable INNER JOIN SubscriptionKeywordTable ON KeywordTable.keywordId = SubscriptionKeywordTable.keywordId WHERE SubscriptionKeywordTable.subscriptionId = ?",
        subscriptionId, c -> new KeywordTable(c.getString(0), c.getString(1), c.getString(2)));
  }

  /**
   * The first column of the first row; a query that finds no row fails the Single with
   * EmptyResultSetException.
   */
  static Single<String> singleString(RoomDatabase db, String sql, String arg) {
    return RxRoom.createSingle(() -> {
      // A matching row whose first column is NULL also yields null here, so it too fails with
      // EmptyResultSetException.
      final String _result = queryFirst(db, sql, arg, c -> c.getString(0));
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + sql);
      }
      return _result;
    });
  }

  /**
   * Reads every row with reader. The query takes one argument, or none when arg is null.
   */
  static <T> List<T> queryAll(RoomDatabase db, String sql, String arg, Function<Cursor, T> reader) {
    // A null arg means zero placeholders; there is no way to bind a SQL NULL argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) {
      _statement.bindString(1, arg);
    }
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // getCount sizes the list up front.
      final List<T> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.apply(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reader throws.
      _cursor.close();
      _statement.release();
    }
  }

  private static <T> T queryFirst(RoomDatabase db, String sql, String arg, Function<Cursor, T> reader) {
    // LIMIT 1 is appended to the text, so sql must not already contain a LIMIT clause. If the
    // reader returns null for the row, the result cannot be told apart from no row.
    final List<T> _rows = queryAll(db, sql + " LIMIT 1", arg, reader);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // The readers take the columns in the order of the committed CREATE TABLE statements.
  private static ListingPostTable readPost(Cursor c) {
    // Five strings, then the long at index 3, then three more strings, matching the
    // ListingPostTable insert order.
    return new ListingPostTable(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7));
  }

  private static ListingCommentTable readComment(Cursor c) {
    // The long createdUtc sits at index 5, matching the ListingCommentTable insert order.
    return new ListingCommentTable(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getLong(5), c.getString(6), c.getString(7));
  }

  private static AboutSubredditTable readSubreddit(Cursor c) {
    // subscribers is the long at index 2.
    return new AboutSubredditTable(c.getString(0), c.getString(1), c.getLong(2), c.getString(3), c.getString(4));
  }

  private static AboutUserTable readUser(Cursor c) {
    return new AboutUserTable(c.getString(0), c.getString(1), c.getString(2));
  }

  private static SubscriptionSubredditTable readSubredditSubscription(Cursor c) {
    return new SubscriptionSubredditTable(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3));
  }

  private static SubscriptionThreadTable readThreadSubscription(Cursor c) {
    // Three strings, then two longs.
    return new SubscriptionThreadTable(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4));
  }

  private static SubscriptionUserTable readUserSubscription(Cursor c) {
    return new SubscriptionUserTable(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3));
  }
}
