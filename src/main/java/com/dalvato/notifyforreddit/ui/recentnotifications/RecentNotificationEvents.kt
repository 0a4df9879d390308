/*
 * Callbacks from the recent-notification list: a row click with its URL, and each position as it
 * is bound.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications

interface RecentNotificationEvents {

    fun onRecentNotificationClick(url: String)
    fun positionReached(position: Int)
}
