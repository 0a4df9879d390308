/*
 * Decides which shown notifications to cancel before new ones are posted, and turns
 * DispatchNotification items into id and Notification pairs. Every notification opens MainActivity
 * in a fresh task, carrying the listing name as an extra. The id and the PendingIntent request
 * code are both the hash of that name, so a repeat of the same post or comment replaces its
 * earlier notification.
 */
package com.dalvato.notifyforreddit.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.dalvato.notifyforreddit.comparator.StatusBarNotificationComparator
import com.dalvato.notifyforreddit.model.local.DispatchNotification
import com.dalvato.notifyforreddit.ui.MainActivity

import java.util.Arrays

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationProcessor @Inject constructor(
    private val context: Context,
    private val notificationCreator: NotificationCreator,
    private val statusBarNotificationComparator: StatusBarNotificationComparator,
) {

    /**
     * The total is approximate because a new item whose id is already shown replaces it rather
     * than adding one. Example: 5 active, 3 new, limit 6 gives a total of 8, so the first 2 ids in
     * comparator order are cancelled. With 7 new and limit 6, every active id is cancelled.
     */
    fun getNotificationIdsToCancel(
        numberOfNewNotifications: Int,
        limit: Int,
    ): List<Int> {
        val sortedActiveIds = getSortedActiveIds()
        val approxTotalNotifications = sortedActiveIds.size + numberOfNewNotifications
        val idsToRemove = when {
            approxTotalNotifications <= limit -> listOf()
            // Because the new count is below the limit here, total minus limit is less than the
            // active count, so the subList end index stays in range.
            numberOfNewNotifications < limit -> {
                sortedActiveIds.subList(0, approxTotalNotifications - limit)
            }
            else -> sortedActiveIds
        }
        return idsToRemove
    }

    private fun getSortedActiveIds(): List<Int> {
        // A missing manager gives an empty array, so nothing is cancelled. Arrays.sort reorders
        // that array in place by the injected comparator.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val activeNotifications = notificationManager?.activeNotifications.orEmpty()
        Arrays.sort(activeNotifications, statusBarNotificationComparator)
        return activeNotifications.map { it.id }
    }

    fun createNotifications(
        channelId: String,
        dispatchNotifications: List<DispatchNotification>,
    ): List<Pair<Int, Notification>> {
        // Subtypes other than Post and Comment yield null and are dropped by mapNotNull, so the
        // result can be shorter than the input.
        return dispatchNotifications.mapNotNull {
            when (it) {
                is DispatchNotification.Post -> getPostNotification(channelId, it)
                is DispatchNotification.Comment -> getCommentNotification(channelId, it)
                else -> null
            }
        }
    }

    private fun getPostNotification(
        channelId: String,
        dispatchNotifyPost: DispatchNotification.Post,
    ): Pair<Int, Notification> {
        val notificationIntent = Intent(context, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from outside one. CLEAR_TASK replaces any
        // existing task so MainActivity starts fresh with this extra.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationIntent.putExtra(
            "notification_listing_name",
            dispatchNotifyPost.postName
        )
        // Each post gets its own request code, so its PendingIntent stays distinct and keeps its
        // own extra. FLAG_UPDATE_CURRENT refreshes the extras when the same code is used again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            dispatchNotifyPost.postName.hashCode(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Matching ids mean the same post posted again updates one notification instead of adding
        // a second.
        val notificationId = dispatchNotifyPost.postName.hashCode()
        val notification = notificationCreator.createPostNotification(
            channelId = channelId,
            groupId = "notification_group",
            post = dispatchNotifyPost,
            pendingIntent = pendingIntent,
        )
        return notificationId to notification
    }

    private fun getCommentNotification(
        channelId: String,
        dispatchNotifyComment: DispatchNotification.Comment,
    ): Pair<Int, Notification> {
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationIntent.putExtra(
            "notification_listing_name",
            dispatchNotifyComment.commentName
        )
        // As with posts, the name hash gives each comment a separate PendingIntent and the same
        // value as its notification id.
        val pendingIntent = PendingIntent.getActivity(
            context,
            dispatchNotifyComment.commentName.hashCode(),
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notificationId = dispatchNotifyComment.commentName.hashCode()
        val notification = notificationCreator.createCommentNotification(
            channelId = channelId,
            groupId = "notification_group",
            comment = dispatchNotifyComment,
            pendingIntent = pendingIntent,
        )
        return notificationId to notification
    }

}
