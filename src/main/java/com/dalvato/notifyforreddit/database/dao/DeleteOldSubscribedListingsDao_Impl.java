/*
 * Prunes cached listing rows so that only content tied to a subscription survives, and mostly only
 * content newer than a cutoff timestamp. Each cleanup method takes a reusable compiled statement,
 * binds any cutoff values, runs one DELETE in its own transaction and then hands the statement
 * back. deleteOldSubscribedListingsInTransaction runs the superclass's sequence of steps inside
 * one outer transaction, so the inner transactions join it. The queries build on each other: a
 * post survives if a remaining comment points at it, and the listing, subreddit and user tables
 * are trimmed against whatever posts and comments remain.
 */
package com.dalvato.notifyforreddit.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class DeleteOldSubscribedListingsDao_Impl extends DeleteOldSubscribedListingsDao {
  private final RoomDatabase __db;

  /**
   * Each statement is compiled once and reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanUpSubscribedCommentsBefore;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpSubscribedPostsBefore;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpListingTable;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpSubreddits;

  private final SharedSQLiteStatement __preparedStmtOfCleanUpUsers;

  public DeleteOldSubscribedListingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Keeps a comment only if it is newer than the cutoff and either sits on a subscribed thread
    // or was written by a subscribed user, or if it is the parent of such a comment. Every other
    // comment is deleted, including comments tied to no subscription at all.
    this.__preparedStmtOfCleanUpSubscribedCommentsBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListingCommentTable WHERE ListingCommentTable.name NOT IN (SELECT ListingCommentTable.name FROM SubscriptionThreadTable JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name JOIN ListingCommentTable ON ListingPostTable.name = ListingCommentTable.linkId WHERE ListingCommentTable.createdUtc > ? UNION SELECT ListingCommentTable.name FROM SubscriptionUserTable JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname JOIN ListingCommentTable ON AboutUserTable.fullname = ListingCommentTable.authorFullname WHERE ListingCommentTable.createdUtc > ? UNION SELECT ListingCommentTable.parentId FROM SubscriptionThreadTable JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name JOIN ListingCommentTable ON ListingPostTable.name = ListingCommentTable.linkId WHERE ListingCommentTable.createdUtc > ? UNION SELECT ListingCommentTable.parentId FROM SubscriptionUserTable JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname JOIN ListingCommentTable ON AboutUserTable.fullname = ListingCommentTable.authorFullname WHERE ListingCommentTable.createdUtc > ?)";
        return _query;
      }
    };
    this.__preparedStmtOfCleanUpSubscribedPostsBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps posts in subscribed subreddits or by subscribed users that are newer than the
        // cutoff. It also keeps every post that is itself a subscribed thread whatever its age,
        // and every post that a remaining comment names as its linkId.
        final String _query = "DELETE FROM ListingPostTable WHERE ListingPostTable.name NOT IN (SELECT ListingPostTable.name FROM SubscriptionSubredditTable JOIN AboutSubredditTable ON SubscriptionSubredditTable.subredditId = AboutSubredditTable.name JOIN ListingPostTable ON AboutSubredditTable.name = ListingPostTable.subredditId WHERE ListingPostTable.createdUtc > ? UNION SELECT ListingPostTable.name FROM SubscriptionThreadTable JOIN ListingPostTable ON SubscriptionThreadTable.threadId = ListingPostTable.name UNION SELECT ListingPostTable.name FROM SubscriptionUserTable JOIN AboutUserTable ON SubscriptionUserTable.authorFullname = AboutUserTable.fullname JOIN ListingPostTable ON AboutUserTable.fullname = ListingPostTable.authorFullname WHERE ListingPostTable.createdUtc > ? UNION SELECT ListingCommentTable.linkId FROM ListingCommentTable)";
        return _query;
      }
    };
    // Drops ListingTable rows whose name matches no row left in the post or comment tables, so it
    // only trims fully once those two tables have been pruned.
    this.__preparedStmtOfCleanUpListingTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ListingTable WHERE ListingTable.name NOT IN (SELECT ListingPostTable.name FROM ListingPostTable UNION SELECT ListingCommentTable.name FROM ListingCommentTable)";
        return _query;
      }
    };
    // Keeps a subreddit while it is subscribed to or still holds a post.
    this.__preparedStmtOfCleanUpSubreddits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AboutSubredditTable WHERE AboutSubredditTable.name NOT IN (SELECT SubscriptionSubredditTable.subredditId FROM SubscriptionSubredditTable UNION SELECT ListingPostTable.subredditId FROM ListingPostTable)";
        return _query;
      }
    };
    // Keeps a user while the user is subscribed to or still the author of a post or comment.
    this.__preparedStmtOfCleanUpUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AboutUserTable WHERE AboutUserTable.fullname NOT IN (SELECT SubscriptionUserTable.authorFullname FROM SubscriptionUserTable UNION SELECT ListingPostTable.authorFullname FROM ListingPostTable UNION SELECT ListingCommentTable.authorFullname FROM ListingCommentTable)";
        return _query;
      }
    };
  }

  /**
   * An exception from the superclass steps skips setTransactionSuccessful, so endTransaction rolls
   * back every deletion made so far rather than leaving the tables half pruned.
   */
  @Override
  protected void deleteOldSubscribedListingsInTransaction(final long timeStamp) {
    __db.beginTransaction();
    try {
      super.deleteOldSubscribedListingsInTransaction(timeStamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void cleanUpSubscribedCommentsBefore(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpSubscribedCommentsBefore.acquire();
    // All four placeholders are the createdUtc cutoff, compared with a strict greater-than. With
    // timeStamp 1000, a comment created at 1000 is deleted unless it is the parent of a newer kept
    // comment.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, timeStamp);
    // The delete gets its own transaction; when called from
    // deleteOldSubscribedListingsInTransaction it nests inside the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpSubscribedCommentsBefore.release(_stmt);
    }
  }

  @Override
  protected void cleanUpSubscribedPostsBefore(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpSubscribedPostsBefore.acquire();
    // Only two placeholders are bound because the subscribed-thread branch has no age check.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeStamp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpSubscribedPostsBefore.release(_stmt);
    }
  }

  @Override
  protected void cleanUpListingTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpListingTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpListingTable.release(_stmt);
    }
  }

  @Override
  protected void cleanUpSubreddits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpSubreddits.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpSubreddits.release(_stmt);
    }
  }

  @Override
  protected void cleanUpUsers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanUpUsers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanUpUsers.release(_stmt);
    }
  }

  /**
   * Returns an empty list, since none of these queries use type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
