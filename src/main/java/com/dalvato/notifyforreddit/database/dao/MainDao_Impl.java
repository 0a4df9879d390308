/*
 * Looks up a stored permalink for a listing id in either the post table or the comment table.
 * getListingPermalinkInTransaction runs the superclass lookup inside one transaction and returns
 * its value after marking success. The two query methods run synchronously on the calling thread
 * and close their cursor and release their statement in finally.
 */
package com.dalvato.notifyforreddit.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

public final class MainDao_Impl extends MainDao {
  private final RoomDatabase __db;

  public MainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  protected String getListingPermalinkInTransaction(final String listingId) {
    __db.beginTransaction();
    try {
      String _result = super.getListingPermalinkInTransaction(listingId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected String getPostPermalink(final String listingId) {
    final String _sql = "SELECT ListingPostTable.permalink FROM ListingPostTable WHERE ListingPostTable.name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and name = NULL matches no row, so the method returns null.
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Null both when no post has this name and when its permalink column is NULL, so callers
      // cannot tell the two cases apart.
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected String getCommentPermalink(final String listingId) {
    // Same lookup against ListingCommentTable, with the same null result for a missing row or a
    // NULL column.
    final String _sql = "SELECT ListingCommentTable.permalink FROM ListingCommentTable WHERE ListingCommentTable.name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, since no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
