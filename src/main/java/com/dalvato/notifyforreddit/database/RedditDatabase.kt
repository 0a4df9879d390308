/*
 * Declares the Room database over the about, listing, keyword, notification and subscription
 * tables, and hands out one shared instance per process. Callers reach the data only through the
 * DAO getters, whose implementations Room generates along with the concrete database class. The
 * first getInstance call builds the database, and later calls return the cached object. When no
 * database file exists yet, the builder seeds it from a bundled asset file. The companion object
 * also holds the placeholder author row that thread subscriptions insert.
 */
package com.dalvato.notifyforreddit.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao
import com.dalvato.notifyforreddit.database.dao.MainDao
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.junction.SubscriptionKeywordTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.listing.ListingTable
import com.dalvato.notifyforreddit.database.table.notification.SubscriptionNotification
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import com.dalvato.notifyforreddit.utils.DATABASE_NAME

@Database(
    entities = [
        AboutSubredditTable::class,
        AboutUserTable::class,
        ListingCommentTable::class,
        ListingPostTable::class,
        ListingTable::class,
        SubscriptionNotification::class,
        KeywordTable::class,
        SubscriptionSubredditTable::class,
        SubscriptionTable::class,
        SubscriptionThreadTable::class,
        SubscriptionUserTable::class,
        SubscriptionKeywordTable::class,
    ],
    version = 1
)
abstract class RedditDatabase: RoomDatabase() {

    abstract fun getAddSubscriptionDao(): AddSubscriptionDao

    abstract fun getSubscriptionListingsDao(): SubscriptionListingsDao

    abstract fun getRecentNotificationsDao(): RecentNotificationsDao

    abstract fun getDeleteSubscriptionDao(): DeleteSubscriptionDao

    abstract fun getDeleteOldSubscribedListingsDao(): DeleteOldSubscribedListingsDao

    abstract fun getMainDao(): MainDao

    abstract fun getSubscriptionListingsUpdateDao(): SubscriptionListingsUpdateDao

    abstract fun getMySubscriptionsDao(): MySubscriptionsDao

    abstract fun getSubscriptionDataDao(): SubscriptionDataDao

    companion object {

        @Volatile
        private var INSTANCE: RedditDatabase? = null

        /**
         * Fullname of the placeholder author. AddSubscriptionDao inserts the row built from it
         * with every thread subscription.
         */
        const val AUTHOR_FULLNAME_DELETED = "t2_deleted"

        /** The asset's user row for AUTHOR_FULLNAME_DELETED, which a clean-up may delete. */
        val AUTHOR_DELETED = AboutUserTable(AUTHOR_FULLNAME_DELETED, "[deleted]")

        fun getInstance(context: Context): RedditDatabase {
            // Double-checked locking lets the fast path skip the lock once the database is built.
            // The second null check inside synchronized stops two threads that both saw null from
            // each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Room opens nothing at build time. The database file, including the copy from the asset,
         * is created on the first access to the database.
         */
        private fun buildDatabase(context: Context): RedditDatabase {
            return Room
                .databaseBuilder(context, RedditDatabase::class.java, DATABASE_NAME)
                .createFromAsset("reddit_database.db")
                .build()
        }
    }
}
