/*
 * Watches the database for listings that ought to raise a notification but have no notification
 * row yet. A listing qualifies when it is not temporary, was created after the earliest
 * subscription of its kind, and belongs to a subscribed thread, subreddit or user. Room reruns the
 * Observable query and emits again whenever one of the tables it reads changes.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class SubscriptionListingsUpdateDao {

    /**
     * MIN over an empty subscription table is NULL, and "created_utc > NULL" is never true, so
     * with no thread subscriptions no comment qualifies. The cutoff is the earliest subscription
     * in the table, not the listing's own. A post created at 100 in a subreddit subscribed at 200
     * still passes if another subreddit subscription dates from 50.
     */
    @Query("""
        SELECT listing_table.listing_id
        FROM listing_table
        WHERE listing_table.listing_id NOT IN (SELECT subscription_notification_listing_id FROM subscription_notification)
            AND (
                listing_table.listing_id IN (
                    SELECT listing_comment_name
                    FROM listing_comment
                    WHERE listing_comment_is_temporary = 0 AND listing_comment_created_utc > (
                        SELECT MIN(subscription_thread_created_utc)
                        FROM subscription_thread
                    )
                AND listing_comment_parent_name IN (
                    SELECT subscription_thread_comment_id
                    FROM subscription_thread
                ))
            OR listing_table.listing_id IN (
                SELECT listing_post_name
                FROM listing_post
                WHERE listing_post_is_temporary = 0 AND listing_post_created_utc > (
                    SELECT MIN(subscription_subreddit_created_utc) 
                    FROM subscription_subreddit
                )
                AND listing_post_subreddit_name IN (
                    SELECT subscription_subreddit_subreddit_id
                    FROM subscription_subreddit
                )
            )
            OR listing_table.listing_id IN (
                SELECT listing_user_name
                FROM listing_user
                WHERE listing_user_is_temporary = 0 AND listing_user_created_utc > (
                    SELECT MIN(subscription_user_created_utc) 
                    FROM subscription_user
                )
                AND listing_user_user_name IN (
                    SELECT subscription_user_user_id
                    FROM subscription_user
                )
            )
        )
        """)
    abstract fun getNumberOfSubscriptions(): Observable<Long>

}
