/*
 * Provides a list row that only inflates the empty-notification layout. It takes no data and has
 * no bind step, so create is all an adapter needs to call.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderRecentNotificationEmptyBinding

class RecentNotificationEmptyViewHolder(binding: ViewHolderRecentNotificationEmptyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): RecentNotificationEmptyViewHolder {
            // Inflated against the parent without attaching, because RecyclerView adds the view to
            // the list itself.
            val binding = ViewHolderRecentNotificationEmptyBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_recent_notification_empty, parent, false)
            )
            return RecentNotificationEmptyViewHolder(binding)
        }
    }
}
