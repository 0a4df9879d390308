/*
 * Main tabs, each value being its position in the pager.
 */
package com.dalvato.notifyforreddit.ui.bottomnavigation

enum class MainPage(val value: Int) {
    RECENT_NOTIFICATIONS(0),
    ADD_SUBSCRIPTION(1),
    MY_SUBSCRIPTIONS(2)
}
