/*
 * Supplies the fragments for a three-tab pager: the position is looked up in the pages list, and
 * that entry decides which screen fragment is built. The resume-only-current behaviour lets only
 * the visible page reach RESUMED while the others stay at most STARTED.
 */
package com.dalvato.notifyforreddit.ui.bottomnavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dalvato.notifyforreddit.ui.addsubscription.AddSubscriptionFragment
import com.dalvato.notifyforreddit.ui.mysubscriptions.MySubscriptionsFragment
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationsFragment

class MainTabsAdapter(
    private val pages: List<MainPage>,
    fragmentManager: FragmentManager
) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each call builds a new fragment from pages[position]; for example, if pages[1] is
     * ADD_SUBSCRIPTION, position 1 yields an AddSubscriptionFragment.
     */
    override fun getItem(position: Int): Fragment = when (pages[position]) {
        MainPage.RECENT_NOTIFICATIONS -> RecentNotificationsFragment()
        MainPage.ADD_SUBSCRIPTION -> AddSubscriptionFragment()
        MainPage.MY_SUBSCRIPTIONS -> MySubscriptionsFragment()
    }

    /**
     * The count is fixed at 3 and not taken from pages, so pages needs at least three entries for
     * getItem's index to stay in range.
     */
    override fun getCount(): Int = 3
}
