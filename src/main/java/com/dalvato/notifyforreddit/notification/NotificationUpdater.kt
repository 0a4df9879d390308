/*
 * Cancels notifications by id and posts prepared notifications under their ids, getting a
 * NotificationManagerCompat from the context for each batch.
 */
package com.dalvato.notifyforreddit.notification

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationManagerCompat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationUpdater @Inject constructor(
    private val context: Context,
) {

    fun cancelNotifications(ids: List<Int>) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        ids.forEach { id ->
            notificationManagerCompat.cancel(id)
        }
    }

    /**
     * Posting with an id that is already shown replaces that notification in place.
     */
    fun dispatchNotifications(notifications: List<Pair<Int, Notification>>) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        notifications.forEach { notification ->
            notificationManagerCompat.notify(notification.first, notification.second)
        }
    }

}
