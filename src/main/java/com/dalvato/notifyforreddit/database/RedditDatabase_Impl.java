/*
 * Builds and runs the app's Room SQLite store: it creates twelve data tables with their keys,
 * foreign keys and indexes, checks an existing file against that same schema, and hands out nine
 * lazily built DAO objects. Room calls createOpenHelper while the database is being built. The
 * RoomOpenHelper delegate then creates tables on a new file and validates them after migrations.
 * On every open it turns on foreign keys and starts invalidation tracking. The table names are
 * listed separately in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, so a table change must be made in all five places.
 */
package com.dalvato.notifyforreddit.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao;
import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao_Impl;
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao;
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao_Impl;
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao;
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao_Impl;
import com.dalvato.notifyforreddit.database.dao.MainDao;
import com.dalvato.notifyforreddit.database.dao.MainDao_Impl;
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao;
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao_Impl;
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao;
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao_Impl;
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao_Impl;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao_Impl;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao;
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete RoomDatabase behind RedditDatabase. It implements the abstract DAO getters and declares
 * the schema that SQLite enforces, so the foreign-key and unique rules described below are the
 * ones every DAO write runs into.
 */
@SuppressWarnings("unchecked")
public final class RedditDatabase_Impl extends RedditDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter. It is volatile because a
   * thread that finds it non-null without taking the lock must still see a fully constructed
   * object.
   */
  private volatile AddSubscriptionDao _addSubscriptionDao;

  private volatile DeleteOldSubscribedListingsDao _deleteOldSubscribedListingsDao;

  private volatile DeleteSubscriptionDao _deleteSubscriptionDao;

  private volatile MainDao _mainDao;

  private volatile MySubscriptionsDao _mySubscriptionsDao;

  private volatile RecentNotificationsDao _recentNotificationsDao;

  private volatile SubscriptionDataDao _subscriptionDataDao;

  private volatile SubscriptionListingsDao _subscriptionListingsDao;

  private volatile SubscriptionListingsUpdateDao _subscriptionListingsUpdateDao;

  /**
   * Room calls this while building the database. It wraps the schema delegate below in a
   * RoomOpenHelper callback and asks the configured factory for the SupportSQLiteOpenHelper that
   * Room uses for all access. No SQL runs here; creation, validation and the open hooks run later,
   * when the helper actually opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash string passed after the delegate is
    // the same literal that createAllTables writes into room_master_table, so a file created here
    // passes RoomOpenHelper's identity check on later opens. If the schema changes, both copies
    // must change together, or opening an existing file fails that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // RoomOpenHelper runs this on a new file, and after dropAllTables when it rebuilds the
      // schema. Every statement uses IF NOT EXISTS, so existing objects are not an error. A
      // FOREIGN KEY clause may name a table created further down, as ListingCommentTable does with
      // ListingTable, because SQLite resolves references only when rows are written.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Subreddits are keyed by name. ListingCommentTable, ListingPostTable,
        // SubscriptionSubredditTable and SubscriptionThreadTable all point at that name with NO
        // ACTION. With foreign keys on, a subreddit row therefore cannot be deleted while any of
        // those rows still names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AboutSubredditTable` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `subscribers` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Users are keyed by fullname, not name. The authorFullname columns in
        // ListingCommentTable, ListingPostTable and SubscriptionUserTable reference fullname.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AboutUserTable` (`fullname` TEXT NOT NULL, `name` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`fullname`))");
        // Because this index is unique, two users with different fullname values but the same name
        // cannot both be stored. The second insert fails the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AboutUserTable_name` ON `AboutUserTable` (`name`)");
        // The comment's name is both its primary key and a cascading reference to the ListingTable
        // row of the same name. Deleting that ListingTable row removes the comment as well. The
        // linkId value must name an existing ListingPostTable row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListingCommentTable` (`name` TEXT NOT NULL, `linkId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `subredditId` TEXT NOT NULL, `authorFullname` TEXT NOT NULL, `createdUtc` INTEGER NOT NULL, `body` TEXT NOT NULL, `permalink` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`name`) REFERENCES `ListingTable`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`linkId`) REFERENCES `ListingPostTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`subredditId`) REFERENCES `AboutSubredditTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`authorFullname`) REFERENCES `AboutUserTable`(`fullname`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // SQLite looks up child rows by the child column whenever a parent row is deleted. Without
        // these indexes, each delete from ListingPostTable, AboutSubredditTable or AboutUserTable
        // would scan the whole comment table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListingCommentTable_linkId` ON `ListingCommentTable` (`linkId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListingCommentTable_subredditId` ON `ListingCommentTable` (`subredditId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListingCommentTable_authorFullname` ON `ListingCommentTable` (`authorFullname`)");
        // Posts follow the same pattern as comments: the name is shared with a ListingTable row
        // and cascades from it. A post row cannot be removed, directly or through that cascade,
        // while a comment's linkId or a SubscriptionThreadTable threadId still names it, because
        // those references are NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListingPostTable` (`name` TEXT NOT NULL, `subredditId` TEXT NOT NULL, `authorFullname` TEXT NOT NULL, `createdUtc` INTEGER NOT NULL, `title` TEXT NOT NULL, `permalink` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`name`) REFERENCES `ListingTable`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subredditId`) REFERENCES `AboutSubredditTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`authorFullname`) REFERENCES `AboutUserTable`(`fullname`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListingPostTable_subredditId` ON `ListingPostTable` (`subredditId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListingPostTable_authorFullname` ON `ListingPostTable` (`authorFullname`)");
        // ListingTable is the shared parent of posts, comments and notifications. With foreign
        // keys on, deleting one of its rows also removes the post, comment and
        // SubscriptionNotification rows that have the same name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListingTable` (`name` TEXT NOT NULL, `createdUtc` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // A notification row is only a name. It must match a ListingTable row and disappears when
        // that listing row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionNotification` (`name` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`name`) REFERENCES `ListingTable`(`name`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column `group` is back-quoted in every statement because GROUP is an SQL keyword.
        // Without the quotes the CREATE and index statements would not parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeywordTable` (`keywordId` TEXT NOT NULL, `keyword` TEXT NOT NULL, `group` TEXT NOT NULL, PRIMARY KEY(`keywordId`))");
        // A keyword may appear in several groups but only once per group. For example, ("cat","a")
        // and ("cat","b") can coexist, while a second ("cat","a") under a new keywordId is
        // rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeywordTable_keyword_group` ON `KeywordTable` (`keyword`, `group`)");
        // subscriptionId is both this table's key and a cascading reference to SubscriptionTable.
        // Each subscription therefore has at most one subreddit row here, and that row goes when
        // the subscription is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionSubredditTable` (`subscriptionId` TEXT NOT NULL, `subredditId` TEXT NOT NULL, `lastPull` INTEGER NOT NULL, `createdUtc` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`), FOREIGN KEY(`subscriptionId`) REFERENCES `SubscriptionTable`(`subscriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subredditId`) REFERENCES `AboutSubredditTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The unique subredditId allows at most one subreddit subscription per subreddit. A second
        // row with the same subredditId but a different subscriptionId fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubscriptionSubredditTable_subredditId` ON `SubscriptionSubredditTable` (`subredditId`)");
        // SubscriptionTable holds only the id. It is the parent that the subreddit, thread, user
        // and keyword-link tables cascade from, so deleting one row here clears that subscription
        // from all four.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionTable` (`subscriptionId` TEXT NOT NULL, PRIMARY KEY(`subscriptionId`))");
        // A thread subscription names both a subreddit and a post, each with NO ACTION. The post
        // it points at must exist in ListingPostTable and cannot be removed while this row
        // remains.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionThreadTable` (`subscriptionId` TEXT NOT NULL, `subredditId` TEXT NOT NULL, `threadId` TEXT NOT NULL, `lastPull` INTEGER NOT NULL, `createdUtc` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`), FOREIGN KEY(`subscriptionId`) REFERENCES `SubscriptionTable`(`subscriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`subredditId`) REFERENCES `AboutSubredditTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`threadId`) REFERENCES `ListingPostTable`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Only one subscription per (subredditId, threadId) pair is allowed.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubscriptionThreadTable_subredditId_threadId` ON `SubscriptionThreadTable` (`subredditId`, `threadId`)");
        // The composite index above leads with subredditId, so it cannot serve lookups by threadId
        // alone. Foreign-key checks need those lookups when a ListingPostTable row is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubscriptionThreadTable_threadId` ON `SubscriptionThreadTable` (`threadId`)");
        // User subscriptions mirror subreddit subscriptions, keyed by subscriptionId and cascading
        // from SubscriptionTable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionUserTable` (`subscriptionId` TEXT NOT NULL, `authorFullname` TEXT NOT NULL, `lastPull` INTEGER NOT NULL, `createdUtc` INTEGER NOT NULL, PRIMARY KEY(`subscriptionId`), FOREIGN KEY(`subscriptionId`) REFERENCES `SubscriptionTable`(`subscriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`authorFullname`) REFERENCES `AboutUserTable`(`fullname`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The unique authorFullname allows at most one user subscription per user.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubscriptionUserTable_authorFullname` ON `SubscriptionUserTable` (`authorFullname`)");
        // This junction links subscriptions and keywords many-to-many. The composite key stops the
        // same keyword being linked twice to one subscription. Both references cascade, so
        // deleting either a subscription or a keyword removes the link rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionKeywordTable` (`subscriptionId` TEXT NOT NULL, `keywordId` TEXT NOT NULL, PRIMARY KEY(`subscriptionId`, `keywordId`), FOREIGN KEY(`subscriptionId`) REFERENCES `SubscriptionTable`(`subscriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`keywordId`) REFERENCES `KeywordTable`(`keywordId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Lookups by subscriptionId already use the primary key, which leads with that column.
        // Only keywordId needs its own index for cascade deletes from KeywordTable.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SubscriptionKeywordTable_keywordId` ON `SubscriptionKeywordTable` (`keywordId`)");
        // Room keeps the schema identity here. The id column is the primary key and the insert
        // below always uses the same id, so INSERT OR REPLACE keeps exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '522b2cdab1dee1dd61a4bf85460e56b4')");
      }

      // RoomOpenHelper uses this when it rebuilds the schema instead of migrating it. After the
      // tables are gone, every registered RoomDatabase.Callback is told through
      // onDestructiveMigration, so callbacks can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AboutSubredditTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AboutUserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ListingCommentTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ListingPostTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ListingTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `KeywordTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionSubredditTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionThreadTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionUserTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionKeywordTable`");
        // mCallbacks is null when the builder was given no callbacks. The same null guard appears
        // in each hook.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs after createAllTables on a brand-new file, so callbacks notified here can
      // already write to every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, whether the file is new, migrated or unchanged.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before anything else, so the invalidation tracker and
        // callbacks that go through this RoomDatabase reach this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection, so later writes to the
        // tracked tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops full-text-search sync triggers before migrations run. This schema declares no
      // full-text tables, so there are none for it to find.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // RoomOpenHelper calls this after migrations to confirm the resulting file matches the
      // schema declared here. Tables are checked one at a time, and the first mismatch ends the
      // check with a message holding the expected and found descriptions. Only when all twelve
      // match does it return true; a false result makes the open fail rather than run DAOs against
      // a wrong schema.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes the name, declared type, not-null flag, position in the primary
        // key (1 for the first key column, 0 for none), default value (none here) and origin. The
        // map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAboutSubredditTable = new HashMap<String, TableInfo.Column>(5);
        _columnsAboutSubredditTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutSubredditTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutSubredditTable.put("subscribers", new TableInfo.Column("subscribers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutSubredditTable.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutSubredditTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that the expected subreddit table has no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutSubredditTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutSubredditTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAboutSubredditTable = new TableInfo("AboutSubredditTable", _columnsAboutSubredditTable, _foreignKeysAboutSubredditTable, _indicesAboutSubredditTable);
        // TableInfo.read describes the live table from SQLite's own metadata. A missing table
        // reads back with no columns, which never equals the expected description.
        final TableInfo _existingAboutSubredditTable = TableInfo.read(_db, "AboutSubredditTable");
        // For example, a migration that changed subscribers to TEXT would reach this branch and
        // report both descriptions.
        if (! _infoAboutSubredditTable.equals(_existingAboutSubredditTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AboutSubredditTable(com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable).\n"
                  + " Expected:\n" + _infoAboutSubredditTable + "\n"
                  + " Found:\n" + _existingAboutSubredditTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAboutUserTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAboutUserTable.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutUserTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAboutUserTable.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAboutUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAboutUserTable = new HashSet<TableInfo.Index>(1);
        // TableInfo.Index takes the index name, the unique flag and the ordered column list. These
        // must match the CREATE UNIQUE INDEX statement exactly.
        _indicesAboutUserTable.add(new TableInfo.Index("index_AboutUserTable_name", true, Arrays.asList("name")));
        final TableInfo _infoAboutUserTable = new TableInfo("AboutUserTable", _columnsAboutUserTable, _foreignKeysAboutUserTable, _indicesAboutUserTable);
        final TableInfo _existingAboutUserTable = TableInfo.read(_db, "AboutUserTable");
        if (! _infoAboutUserTable.equals(_existingAboutUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AboutUserTable(com.dalvato.notifyforreddit.database.table.about.AboutUserTable).\n"
                  + " Expected:\n" + _infoAboutUserTable + "\n"
                  + " Found:\n" + _existingAboutUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsListingCommentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsListingCommentTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("subredditId", new TableInfo.Column("subredditId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("authorFullname", new TableInfo.Column("authorFullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingCommentTable.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListingCommentTable = new HashSet<TableInfo.ForeignKey>(4);
        // TableInfo.ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. The action strings must spell what the
        // CREATE statement declared, here CASCADE for delete and NO ACTION for update.
        _foreignKeysListingCommentTable.add(new TableInfo.ForeignKey("ListingTable", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        _foreignKeysListingCommentTable.add(new TableInfo.ForeignKey("ListingPostTable", "NO ACTION", "NO ACTION", Arrays.asList("linkId"), Arrays.asList("name")));
        _foreignKeysListingCommentTable.add(new TableInfo.ForeignKey("AboutSubredditTable", "NO ACTION", "NO ACTION", Arrays.asList("subredditId"), Arrays.asList("name")));
        _foreignKeysListingCommentTable.add(new TableInfo.ForeignKey("AboutUserTable", "NO ACTION", "NO ACTION", Arrays.asList("authorFullname"), Arrays.asList("fullname")));
        final HashSet<TableInfo.Index> _indicesListingCommentTable = new HashSet<TableInfo.Index>(3);
        _indicesListingCommentTable.add(new TableInfo.Index("index_ListingCommentTable_linkId", false, Arrays.asList("linkId")));
        _indicesListingCommentTable.add(new TableInfo.Index("index_ListingCommentTable_subredditId", false, Arrays.asList("subredditId")));
        _indicesListingCommentTable.add(new TableInfo.Index("index_ListingCommentTable_authorFullname", false, Arrays.asList("authorFullname")));
        final TableInfo _infoListingCommentTable = new TableInfo("ListingCommentTable", _columnsListingCommentTable, _foreignKeysListingCommentTable, _indicesListingCommentTable);
        final TableInfo _existingListingCommentTable = TableInfo.read(_db, "ListingCommentTable");
        if (! _infoListingCommentTable.equals(_existingListingCommentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ListingCommentTable(com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable).\n"
                  + " Expected:\n" + _infoListingCommentTable + "\n"
                  + " Found:\n" + _existingListingCommentTable);
        }
        // The expected post table has three foreign keys and two plain indexes, mirroring its
        // CREATE statement and the two CREATE INDEX statements that follow it.
        final HashMap<String, TableInfo.Column> _columnsListingPostTable = new HashMap<String, TableInfo.Column>(8);
        _columnsListingPostTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("subredditId", new TableInfo.Column("subredditId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("authorFullname", new TableInfo.Column("authorFullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingPostTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListingPostTable = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysListingPostTable.add(new TableInfo.ForeignKey("ListingTable", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        _foreignKeysListingPostTable.add(new TableInfo.ForeignKey("AboutSubredditTable", "NO ACTION", "NO ACTION", Arrays.asList("subredditId"), Arrays.asList("name")));
        _foreignKeysListingPostTable.add(new TableInfo.ForeignKey("AboutUserTable", "NO ACTION", "NO ACTION", Arrays.asList("authorFullname"), Arrays.asList("fullname")));
        final HashSet<TableInfo.Index> _indicesListingPostTable = new HashSet<TableInfo.Index>(2);
        _indicesListingPostTable.add(new TableInfo.Index("index_ListingPostTable_subredditId", false, Arrays.asList("subredditId")));
        _indicesListingPostTable.add(new TableInfo.Index("index_ListingPostTable_authorFullname", false, Arrays.asList("authorFullname")));
        final TableInfo _infoListingPostTable = new TableInfo("ListingPostTable", _columnsListingPostTable, _foreignKeysListingPostTable, _indicesListingPostTable);
        final TableInfo _existingListingPostTable = TableInfo.read(_db, "ListingPostTable");
        if (! _infoListingPostTable.equals(_existingListingPostTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ListingPostTable(com.dalvato.notifyforreddit.database.table.listing.ListingPostTable).\n"
                  + " Expected:\n" + _infoListingPostTable + "\n"
                  + " Found:\n" + _existingListingPostTable);
        }
        // ListingTable is expected to have only its two columns, keyed by name, with no foreign
        // keys or indexes of its own.
        final HashMap<String, TableInfo.Column> _columnsListingTable = new HashMap<String, TableInfo.Column>(2);
        _columnsListingTable.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListingTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListingTable = new TableInfo("ListingTable", _columnsListingTable, _foreignKeysListingTable, _indicesListingTable);
        final TableInfo _existingListingTable = TableInfo.read(_db, "ListingTable");
        if (! _infoListingTable.equals(_existingListingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ListingTable(com.dalvato.notifyforreddit.database.table.listing.ListingTable).\n"
                  + " Expected:\n" + _infoListingTable + "\n"
                  + " Found:\n" + _existingListingTable);
        }
        // The notification table must have its single key column referencing ListingTable with a
        // cascade on delete.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionNotification = new HashMap<String, TableInfo.Column>(1);
        _columnsSubscriptionNotification.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionNotification = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubscriptionNotification.add(new TableInfo.ForeignKey("ListingTable", "CASCADE", "NO ACTION", Arrays.asList("name"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesSubscriptionNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionNotification = new TableInfo("SubscriptionNotification", _columnsSubscriptionNotification, _foreignKeysSubscriptionNotification, _indicesSubscriptionNotification);
        final TableInfo _existingSubscriptionNotification = TableInfo.read(_db, "SubscriptionNotification");
        if (! _infoSubscriptionNotification.equals(_existingSubscriptionNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionNotification(com.dalvato.notifyforreddit.database.table.notification.SubscriptionNotification).\n"
                  + " Expected:\n" + _infoSubscriptionNotification + "\n"
                  + " Found:\n" + _existingSubscriptionNotification);
        }
        // The KeywordTable check includes the unique (keyword, group) index, so a file missing
        // that index fails validation.
        final HashMap<String, TableInfo.Column> _columnsKeywordTable = new HashMap<String, TableInfo.Column>(3);
        _columnsKeywordTable.put("keywordId", new TableInfo.Column("keywordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywordTable.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywordTable.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywordTable = new HashSet<TableInfo.Index>(1);
        _indicesKeywordTable.add(new TableInfo.Index("index_KeywordTable_keyword_group", true, Arrays.asList("keyword", "group")));
        final TableInfo _infoKeywordTable = new TableInfo("KeywordTable", _columnsKeywordTable, _foreignKeysKeywordTable, _indicesKeywordTable);
        final TableInfo _existingKeywordTable = TableInfo.read(_db, "KeywordTable");
        if (! _infoKeywordTable.equals(_existingKeywordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "KeywordTable(com.dalvato.notifyforreddit.database.table.KeywordTable).\n"
                  + " Expected:\n" + _infoKeywordTable + "\n"
                  + " Found:\n" + _existingKeywordTable);
        }
        // Subscription subreddit rows are checked for the cascade from SubscriptionTable, the NO
        // ACTION link to subreddits and the unique subredditId index.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionSubredditTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscriptionSubredditTable.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionSubredditTable.put("subredditId", new TableInfo.Column("subredditId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionSubredditTable.put("lastPull", new TableInfo.Column("lastPull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionSubredditTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionSubredditTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSubscriptionSubredditTable.add(new TableInfo.ForeignKey("SubscriptionTable", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
        _foreignKeysSubscriptionSubredditTable.add(new TableInfo.ForeignKey("AboutSubredditTable", "NO ACTION", "NO ACTION", Arrays.asList("subredditId"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesSubscriptionSubredditTable = new HashSet<TableInfo.Index>(1);
        _indicesSubscriptionSubredditTable.add(new TableInfo.Index("index_SubscriptionSubredditTable_subredditId", true, Arrays.asList("subredditId")));
        final TableInfo _infoSubscriptionSubredditTable = new TableInfo("SubscriptionSubredditTable", _columnsSubscriptionSubredditTable, _foreignKeysSubscriptionSubredditTable, _indicesSubscriptionSubredditTable);
        final TableInfo _existingSubscriptionSubredditTable = TableInfo.read(_db, "SubscriptionSubredditTable");
        if (! _infoSubscriptionSubredditTable.equals(_existingSubscriptionSubredditTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionSubredditTable(com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable).\n"
                  + " Expected:\n" + _infoSubscriptionSubredditTable + "\n"
                  + " Found:\n" + _existingSubscriptionSubredditTable);
        }
        // SubscriptionTable must consist of just its key column.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionTable = new HashMap<String, TableInfo.Column>(1);
        _columnsSubscriptionTable.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionTable = new TableInfo("SubscriptionTable", _columnsSubscriptionTable, _foreignKeysSubscriptionTable, _indicesSubscriptionTable);
        final TableInfo _existingSubscriptionTable = TableInfo.read(_db, "SubscriptionTable");
        if (! _infoSubscriptionTable.equals(_existingSubscriptionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionTable(com.dalvato.notifyforreddit.database.table.subscription.SubscriptionTable).\n"
                  + " Expected:\n" + _infoSubscriptionTable + "\n"
                  + " Found:\n" + _existingSubscriptionTable);
        }
        // The thread subscription check needs both indexes: the unique composite one and the plain
        // threadId one.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionThreadTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSubscriptionThreadTable.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionThreadTable.put("subredditId", new TableInfo.Column("subredditId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionThreadTable.put("threadId", new TableInfo.Column("threadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionThreadTable.put("lastPull", new TableInfo.Column("lastPull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionThreadTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionThreadTable = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysSubscriptionThreadTable.add(new TableInfo.ForeignKey("SubscriptionTable", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
        _foreignKeysSubscriptionThreadTable.add(new TableInfo.ForeignKey("AboutSubredditTable", "NO ACTION", "NO ACTION", Arrays.asList("subredditId"), Arrays.asList("name")));
        _foreignKeysSubscriptionThreadTable.add(new TableInfo.ForeignKey("ListingPostTable", "NO ACTION", "NO ACTION", Arrays.asList("threadId"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesSubscriptionThreadTable = new HashSet<TableInfo.Index>(2);
        _indicesSubscriptionThreadTable.add(new TableInfo.Index("index_SubscriptionThreadTable_subredditId_threadId", true, Arrays.asList("subredditId", "threadId")));
        _indicesSubscriptionThreadTable.add(new TableInfo.Index("index_SubscriptionThreadTable_threadId", false, Arrays.asList("threadId")));
        final TableInfo _infoSubscriptionThreadTable = new TableInfo("SubscriptionThreadTable", _columnsSubscriptionThreadTable, _foreignKeysSubscriptionThreadTable, _indicesSubscriptionThreadTable);
        final TableInfo _existingSubscriptionThreadTable = TableInfo.read(_db, "SubscriptionThreadTable");
        if (! _infoSubscriptionThreadTable.equals(_existingSubscriptionThreadTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionThreadTable(com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable).\n"
                  + " Expected:\n" + _infoSubscriptionThreadTable + "\n"
                  + " Found:\n" + _existingSubscriptionThreadTable);
        }
        // The user subscription check includes the unique authorFullname index.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionUserTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSubscriptionUserTable.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionUserTable.put("authorFullname", new TableInfo.Column("authorFullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionUserTable.put("lastPull", new TableInfo.Column("lastPull", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionUserTable.put("createdUtc", new TableInfo.Column("createdUtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionUserTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSubscriptionUserTable.add(new TableInfo.ForeignKey("SubscriptionTable", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
        _foreignKeysSubscriptionUserTable.add(new TableInfo.ForeignKey("AboutUserTable", "NO ACTION", "NO ACTION", Arrays.asList("authorFullname"), Arrays.asList("fullname")));
        final HashSet<TableInfo.Index> _indicesSubscriptionUserTable = new HashSet<TableInfo.Index>(1);
        _indicesSubscriptionUserTable.add(new TableInfo.Index("index_SubscriptionUserTable_authorFullname", true, Arrays.asList("authorFullname")));
        final TableInfo _infoSubscriptionUserTable = new TableInfo("SubscriptionUserTable", _columnsSubscriptionUserTable, _foreignKeysSubscriptionUserTable, _indicesSubscriptionUserTable);
        final TableInfo _existingSubscriptionUserTable = TableInfo.read(_db, "SubscriptionUserTable");
        if (! _infoSubscriptionUserTable.equals(_existingSubscriptionUserTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionUserTable(com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable).\n"
                  + " Expected:\n" + _infoSubscriptionUserTable + "\n"
                  + " Found:\n" + _existingSubscriptionUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscriptionKeywordTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriptionKeywordTable.put("subscriptionId", new TableInfo.Column("subscriptionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 places keywordId second in the composite key, matching PRIMARY
        // KEY(`subscriptionId`, `keywordId`). Swapping the positions here or in the CREATE
        // statement would make validation fail.
        _columnsSubscriptionKeywordTable.put("keywordId", new TableInfo.Column("keywordId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionKeywordTable = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSubscriptionKeywordTable.add(new TableInfo.ForeignKey("SubscriptionTable", "CASCADE", "NO ACTION", Arrays.asList("subscriptionId"), Arrays.asList("subscriptionId")));
        _foreignKeysSubscriptionKeywordTable.add(new TableInfo.ForeignKey("KeywordTable", "CASCADE", "NO ACTION", Arrays.asList("keywordId"), Arrays.asList("keywordId")));
        final HashSet<TableInfo.Index> _indicesSubscriptionKeywordTable = new HashSet<TableInfo.Index>(1);
        _indicesSubscriptionKeywordTable.add(new TableInfo.Index("index_SubscriptionKeywordTable_keywordId", false, Arrays.asList("keywordId")));
        final TableInfo _infoSubscriptionKeywordTable = new TableInfo("SubscriptionKeywordTable", _columnsSubscriptionKeywordTable, _foreignKeysSubscriptionKeywordTable, _indicesSubscriptionKeywordTable);
        final TableInfo _existingSubscriptionKeywordTable = TableInfo.read(_db, "SubscriptionKeywordTable");
        if (! _infoSubscriptionKeywordTable.equals(_existingSubscriptionKeywordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscriptionKeywordTable(com.dalvato.notifyforreddit.database.table.junction.SubscriptionKeywordTable).\n"
                  + " Expected:\n" + _infoSubscriptionKeywordTable + "\n"
                  + " Found:\n" + _existingSubscriptionKeywordTable);
        }
        // Every table matched, so the open continues with onPostMigrate and onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // There is nothing to restore after migrations, because onPreMigrate removed no triggers in
      // this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "522b2cdab1dee1dd61a4bf85460e56b4", "1b184910c17bab32884dadf7d5199569");
    // The SQLite configuration carries the context, the file name from Room's configuration and
    // the callback built above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from Room's configuration picks the SQLite implementation. The helper it returns
    // opens the file lazily, on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports table-level changes to observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty because there are no full-text tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The view map stays empty because no database views are declared.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table must be listed here. Writes to a table left out of this list would never be
    // reported to observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AboutSubredditTable","AboutUserTable","ListingCommentTable","ListingPostTable","ListingTable","SubscriptionNotification","KeywordTable","SubscriptionSubredditTable","SubscriptionTable","SubscriptionThreadTable","SubscriptionUserTable","SubscriptionKeywordTable");
  }

  /**
   * Deletes every row in every table in one transaction, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores a change to foreign_keys inside a transaction, so it has to be switched off
      // before the transaction begins.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred until commit, tables can be emptied in any order. For example,
        // AboutSubredditTable is cleared at the third delete while SubscriptionSubredditTable rows
        // still reference it until later. That is allowed because by commit both are empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `ListingCommentTable`");
      _db.execSQL("DELETE FROM `ListingPostTable`");
      _db.execSQL("DELETE FROM `AboutSubredditTable`");
      _db.execSQL("DELETE FROM `AboutUserTable`");
      // With foreign keys on, this delete also cascades to SubscriptionNotification. The explicit
      // delete after it still matters when foreign keys were switched off and no cascade runs.
      _db.execSQL("DELETE FROM `ListingTable`");
      _db.execSQL("DELETE FROM `SubscriptionNotification`");
      _db.execSQL("DELETE FROM `KeywordTable`");
      _db.execSQL("DELETE FROM `SubscriptionSubredditTable`");
      _db.execSQL("DELETE FROM `SubscriptionTable`");
      _db.execSQL("DELETE FROM `SubscriptionThreadTable`");
      _db.execSQL("DELETE FROM `SubscriptionUserTable`");
      _db.execSQL("DELETE FROM `SubscriptionKeywordTable`");
      // Reached only if every delete succeeded. An exception skips it, so endTransaction rolls all
      // the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs in finally, so the transaction is always ended and foreign keys are
      // restored even when a delete throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file before VACUUM. The
      // returned cursor is closed at once because the query is run only for its effect.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller still holds an outer
      // transaction open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks this
   * against the converters supplied at build time.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AddSubscriptionDao.class, AddSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteOldSubscribedListingsDao.class, DeleteOldSubscribedListingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteSubscriptionDao.class, DeleteSubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainDao.class, MainDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MySubscriptionsDao.class, MySubscriptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentNotificationsDao.class, RecentNotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDataDao.class, SubscriptionDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionListingsDao.class, SubscriptionListingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionListingsUpdateDao.class, SubscriptionListingsUpdateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking keeps repeat calls lock-free. The first caller takes the lock on this
   * instance, re-checks the field because another thread may have filled it meanwhile, and builds
   * the DAO only if it is still null. Every caller gets the same instance.
   */
  @Override
  public AddSubscriptionDao getAddSubscriptionDao() {
    if (_addSubscriptionDao != null) {
      return _addSubscriptionDao;
    } else {
      synchronized(this) {
        if(_addSubscriptionDao == null) {
          _addSubscriptionDao = new AddSubscriptionDao_Impl(this);
        }
        return _addSubscriptionDao;
      }
    }
  }

  /**
   * Same lazy rule as getAddSubscriptionDao. All nine getters lock on this instance, so concurrent
   * first calls to different getters wait for each other briefly.
   */
  @Override
  public DeleteOldSubscribedListingsDao getDeleteOldSubscribedListingsDao() {
    if (_deleteOldSubscribedListingsDao != null) {
      return _deleteOldSubscribedListingsDao;
    } else {
      synchronized(this) {
        if(_deleteOldSubscribedListingsDao == null) {
          _deleteOldSubscribedListingsDao = new DeleteOldSubscribedListingsDao_Impl(this);
        }
        return _deleteOldSubscribedListingsDao;
      }
    }
  }

  /**
   * Builds at most one DeleteSubscriptionDao_Impl per database. Later calls return the cached
   * field without locking.
   */
  @Override
  public DeleteSubscriptionDao getDeleteSubscriptionDao() {
    if (_deleteSubscriptionDao != null) {
      return _deleteSubscriptionDao;
    } else {
      synchronized(this) {
        if(_deleteSubscriptionDao == null) {
          _deleteSubscriptionDao = new DeleteSubscriptionDao_Impl(this);
        }
        return _deleteSubscriptionDao;
      }
    }
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from creating two
   * MainDao_Impl objects.
   */
  @Override
  public MainDao getMainDao() {
    if (_mainDao != null) {
      return _mainDao;
    } else {
      synchronized(this) {
        if(_mainDao == null) {
          _mainDao = new MainDao_Impl(this);
        }
        return _mainDao;
      }
    }
  }

  /**
   * Lazily creates and caches the MySubscriptionsDao implementation under the shared instance
   * lock.
   */
  @Override
  public MySubscriptionsDao getMySubscriptionsDao() {
    if (_mySubscriptionsDao != null) {
      return _mySubscriptionsDao;
    } else {
      synchronized(this) {
        if(_mySubscriptionsDao == null) {
          _mySubscriptionsDao = new MySubscriptionsDao_Impl(this);
        }
        return _mySubscriptionsDao;
      }
    }
  }

  /**
   * Returns the single RecentNotificationsDao for this database, creating it on the first call.
   */
  @Override
  public RecentNotificationsDao getRecentNotificationsDao() {
    if (_recentNotificationsDao != null) {
      return _recentNotificationsDao;
    } else {
      synchronized(this) {
        if(_recentNotificationsDao == null) {
          _recentNotificationsDao = new RecentNotificationsDao_Impl(this);
        }
        return _recentNotificationsDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for SubscriptionDataDao. Each implementation receives this
   * database and runs its queries through it.
   */
  @Override
  public SubscriptionDataDao getSubscriptionDataDao() {
    if (_subscriptionDataDao != null) {
      return _subscriptionDataDao;
    } else {
      synchronized(this) {
        if(_subscriptionDataDao == null) {
          _subscriptionDataDao = new SubscriptionDataDao_Impl(this);
        }
        return _subscriptionDataDao;
      }
    }
  }

  /**
   * Caches one SubscriptionListingsDao_Impl. The volatile field makes the cached object visible to
   * threads that skip the lock.
   */
  @Override
  public SubscriptionListingsDao getSubscriptionListingsDao() {
    if (_subscriptionListingsDao != null) {
      return _subscriptionListingsDao;
    } else {
      synchronized(this) {
        if(_subscriptionListingsDao == null) {
          _subscriptionListingsDao = new SubscriptionListingsDao_Impl(this);
        }
        return _subscriptionListingsDao;
      }
    }
  }

  /**
   * Last of the nine DAO getters, with the same double-checked creation of one
   * SubscriptionListingsUpdateDao_Impl per database.
   */
  @Override
  public SubscriptionListingsUpdateDao getSubscriptionListingsUpdateDao() {
    if (_subscriptionListingsUpdateDao != null) {
      return _subscriptionListingsUpdateDao;
    } else {
      synchronized(this) {
        if(_subscriptionListingsUpdateDao == null) {
          _subscriptionListingsUpdateDao = new SubscriptionListingsUpdateDao_Impl(this);
        }
        return _subscriptionListingsUpdateDao;
      }
    }
  }
}
