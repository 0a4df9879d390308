/*
 * Feeds a RecyclerView from a flat list of SubscriptionItem values that mixes group title rows
 * with subreddit, thread and user subscription rows. getItemViewType turns each item's kind into a
 * layout id. onCreateViewHolder maps that id back to a holder factory, and onBindViewHolder casts
 * the recycled holder to the class that matches the item. Subscription holders share the one
 * SubscriptionEvents instance, so their taps reach the owner of this adapter.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder.SubscriptionGroupTitleViewHolder
import com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder.SubscriptionSubredditViewHolder
import com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder.SubscriptionThreadViewHolder
import com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder.SubscriptionUserViewHolder

class SubscriptionsAdapter(
    private val subscriptionEvents: SubscriptionEvents,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setSubscriptions is
     * called.
     */
    private var subscriptionItems: List<SubscriptionItem> = listOf()

    fun setSubscriptions(subscriptionItems: List<SubscriptionItem>) {
        // Replaces the whole list at once. notifyDataSetChanged then rebinds every visible row,
        // with no per-item change tracking or item animations.
        this.subscriptionItems = subscriptionItems
        notifyDataSetChanged()
    }

    // The layout id doubles as the view type
    override fun getItemViewType(position: Int): Int =
        when (subscriptionItems[position]) {
            is SubscriptionItem.GroupTitle -> R.layout.view_holder_subscription_group_title
            is SubscriptionItem.Subscription.Subreddit -> R.layout.view_holder_subscription_subreddit
            is SubscriptionItem.Subscription.Thread -> R.layout.view_holder_subscription_thread
            is SubscriptionItem.Subscription.User -> R.layout.view_holder_subscription_user
        }

    /**
     * Any view type other than the four layout ids from getItemViewType throws. A new item kind
     * therefore needs a branch both here and in getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Group titles get no events because their holder sets no click listeners.
            R.layout.view_holder_subscription_group_title -> SubscriptionGroupTitleViewHolder.create(
                parent
            )
            R.layout.view_holder_subscription_subreddit -> SubscriptionSubredditViewHolder.create(
                parent,
                subscriptionEvents
            )
            R.layout.view_holder_subscription_thread -> SubscriptionThreadViewHolder.create(
                parent,
                subscriptionEvents
            )
            R.layout.view_holder_subscription_user -> SubscriptionUserViewHolder.create(
                parent,
                subscriptionEvents
            )
            else -> throw Exception("Unknown view holder type")
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast holds only because the holder was created for this position's view type. Every
        // holder class must therefore stay paired with its item class and layout id.
        when (val subscriptionItem = subscriptionItems[position]) {
            is SubscriptionItem.GroupTitle -> (holder as SubscriptionGroupTitleViewHolder).bind(
                subscriptionItem
            )
            is SubscriptionItem.Subscription.Subreddit -> (holder as SubscriptionSubredditViewHolder).bind(
                subscriptionItem
            )
            is SubscriptionItem.Subscription.Thread -> (holder as SubscriptionThreadViewHolder).bind(
                subscriptionItem
            )
            is SubscriptionItem.Subscription.User -> (holder as SubscriptionUserViewHolder).bind(
                subscriptionItem
            )
        }
    }

    override fun getItemCount(): Int = subscriptionItems.size
}
