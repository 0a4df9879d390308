/*
 * Feeds paged RecentNotificationItem values into a RecyclerView. getItemViewType maps each item's
 * subclass to a layout id, onCreateViewHolder turns that id back into the matching holder, and
 * onBindViewHolder casts the item to the type its holder expects. These three must agree, since a
 * mismatched pair would throw ClassCastException. Every bind also reports its position to
 * RecentNotificationEvents, and diffCallback lets paging updates keep rows whose identity matches.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationCoupleViewHolder
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationEmptyViewHolder
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationPostViewHolder
import com.dalvato.notifyforreddit.ui.recentnotifications.viewholder.RecentNotificationThreesomeViewHolder

class RecentNotificationsAdapter(
    private val recentNotificationEvents: RecentNotificationEvents
) : PagingDataAdapter<RecentNotificationItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Layout resource ids double as view type ids, so they are distinct and the item decorator can
     * test for the empty layout. Any other item, including the null that getItem returns for a
     * placeholder, gets the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is RecentNotificationItem.Post -> R.layout.view_holder_recent_notification_post
            is RecentNotificationItem.Couple -> R.layout.view_holder_recent_notification_couple
            is RecentNotificationItem.Threesome -> R.layout.view_holder_recent_notification_threesome
            else -> R.layout.view_holder_recent_notification_empty
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_holder_recent_notification_couple ->
                RecentNotificationCoupleViewHolder.create(parent, recentNotificationEvents)
            R.layout.view_holder_recent_notification_post ->
                RecentNotificationPostViewHolder.create(parent, recentNotificationEvents)
            R.layout.view_holder_recent_notification_threesome ->
                RecentNotificationThreesomeViewHolder.create(parent, recentNotificationEvents)
            else -> RecentNotificationEmptyViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Called before the null check, so positions are reported for placeholders too.
        recentNotificationEvents.positionReached(position)
        // A null item leaves the holder as it was created; the empty holder is never bound, since
        // no branch below matches it.
        val item = getItem(position) ?: return
        when (holder) {
            is RecentNotificationPostViewHolder -> holder.bind(item as RecentNotificationItem.Post)
            is RecentNotificationCoupleViewHolder -> holder.bind(item as RecentNotificationItem.Couple)
            is RecentNotificationThreesomeViewHolder -> holder.bind(item as RecentNotificationItem.Threesome)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<RecentNotificationItem>() {
            override fun areItemsTheSame(
                oldItem: RecentNotificationItem,
                newItem: RecentNotificationItem
            ): Boolean {
                // Identity uses the post name for posts and the comment name for couple and
                // threesome items; any other pair, including two different subclasses, falls back
                // to equals.
                return if (oldItem is RecentNotificationItem.Post && newItem is RecentNotificationItem.Post) {
                    oldItem.postName == newItem.postName
                } else if (oldItem is RecentNotificationItem.Couple && newItem is RecentNotificationItem.Couple) {
                    oldItem.commentName == newItem.commentName
                } else if (oldItem is RecentNotificationItem.Threesome && newItem is RecentNotificationItem.Threesome) {
                    oldItem.commentName == newItem.commentName
                } else {
                    oldItem == newItem
                }
            }

            override fun areContentsTheSame(
                oldItem: RecentNotificationItem,
                newItem: RecentNotificationItem
            ): Boolean {
                // Compares whole items with equals, so any changed field makes DiffUtil rebind the
                // row while keeping its identity match.
                return oldItem == newItem
            }
        }
    }
}
