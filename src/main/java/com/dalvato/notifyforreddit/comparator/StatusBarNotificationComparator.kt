/*
 * Orders status-bar notifications by post time, earliest first, so sorting a list puts the oldest
 * notification at the front.
 */
package com.dalvato.notifyforreddit.comparator

import android.service.notification.StatusBarNotification

import java.util.Comparator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusBarNotificationComparator @Inject constructor() :
    Comparator<StatusBarNotification> {
    override fun compare(
        oldItem: StatusBarNotification?,
        newItem: StatusBarNotification?
    ): Int {
        return when {
            // A null oldItem sorts first and is checked before newItem, so two nulls compare as
            // -1, not 0.
            oldItem == null -> -1
            newItem == null -> 1
            // Example: postTime 1000 against 2000 gives -1, so the item posted at 1000 comes
            // first.
            oldItem.postTime < newItem.postTime -> -1
            oldItem.postTime > newItem.postTime -> 1
            else -> 0
        }
    }
}
