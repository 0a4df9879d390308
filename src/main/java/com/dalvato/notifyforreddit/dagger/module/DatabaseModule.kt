/*
 * Exposes one RedditDatabase per component and obtains each DAO from it, so every consumer of a
 * given DAO shares one instance tied to that database. The component must bind Context, since no
 * provider for it is declared here.
 */
package com.dalvato.notifyforreddit.dagger.module

import android.content.Context
import com.dalvato.notifyforreddit.database.RedditDatabase
import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao
import com.dalvato.notifyforreddit.database.dao.DeleteOldSubscribedListingsDao
import com.dalvato.notifyforreddit.database.dao.DeleteSubscriptionDao
import com.dalvato.notifyforreddit.database.dao.MainDao
import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao
import com.dalvato.notifyforreddit.database.dao.RecentNotificationsDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsUpdateDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * The return type is inferred from getInstance. The DAO providers below request
     * RedditDatabase, so that inferred type must be exactly RedditDatabase for Dagger to match the
     * key.
     */
    @Singleton
    @Provides
    fun providesRedditDatabase(context: Context) = RedditDatabase.getInstance(context)

    /**
     * Every DAO provider follows this pattern. The singleton scope caches the first DAO returned,
     * so each getter on the database runs at most once within a component.
     */
    @Singleton
    @Provides
    fun providesAddSubscriptionDao(database: RedditDatabase): AddSubscriptionDao = database.getAddSubscriptionDao()

    @Singleton
    @Provides
    fun providesDeleteOldSubscribedListingsDao(database: RedditDatabase): DeleteOldSubscribedListingsDao = database.getDeleteOldSubscribedListingsDao()

    @Singleton
    @Provides
    fun providesDeleteSubscriptionDao(database: RedditDatabase): DeleteSubscriptionDao = database.getDeleteSubscriptionDao()

    @Singleton
    @Provides
    fun providesMainDao(database: RedditDatabase): MainDao = database.getMainDao()

    @Singleton
    @Provides
    fun providesMySubscriptionsDao(database: RedditDatabase): MySubscriptionsDao = database.getMySubscriptionsDao()

    @Singleton
    @Provides
    fun providesRecentNotificationsDao(database: RedditDatabase): RecentNotificationsDao = database.getRecentNotificationsDao()

    @Singleton
    @Provides
    fun providesSubscriptionDataDao(database: RedditDatabase): SubscriptionDataDao = database.getSubscriptionDataDao()

    @Singleton
    @Provides
    fun providesSubscriptionListingsDao(database: RedditDatabase): SubscriptionListingsDao = database.getSubscriptionListingsDao()

    @Singleton
    @Provides
    fun providesSubscriptionListingsUpdateDao(database: RedditDatabase): SubscriptionListingsUpdateDao = database.getSubscriptionListingsUpdateDao()
}
