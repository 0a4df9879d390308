/*
 * Renders one subreddit subscription row and forwards taps to SubscriptionEvents. The click
 * listeners are set once in init and read the subscription field when tapped, so a recycled holder
 * reports the item from its latest bind. bind must run before any tap, because reading the unset
 * lateinit field throws. bind loads the icon, fills in the title and subscriber count, and sets
 * the row background.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSubscriptionSubredditBinding
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.ui.mysubscriptions.SubscriptionEvents
import com.dalvato.notifyforreddit.utils.displayMarkdown

class SubscriptionSubredditViewHolder(
    private val binding: ViewHolderSubscriptionSubredditBinding,
    private val subscriptionEvents: SubscriptionEvents,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Held as the base Subscription type, which is what both event callbacks receive.
     */
    private lateinit var subscription: SubscriptionItem.Subscription

    init {
        binding.contentContainer.setOnClickListener {
            subscriptionEvents.onSubscriptionClick(subscription)
        }
        binding.deleteImageView.setOnClickListener {
            subscriptionEvents.onDeleteSubscriptionClick(subscription)
        }
    }

    fun bind(subscription: SubscriptionItem.Subscription.Subreddit) {
        this.subscription = subscription
        setIcon(subscription.iconUrl)
        setContent(subscription)
        setBackground(subscription.backgroundId)
    }

    private fun setIcon(iconUrl: String) {
        // Loading into a view replaces any earlier Glide request for that view, so a recycled row
        // does not show a stale icon. If the URL fails to load, the forum outline drawable is
        // shown.
        Glide.with(binding.iconImageView.context)
            .load(iconUrl)
            .error(R.drawable.outline_forum_24)
            .into(binding.iconImageView)
    }

    private fun setContent(subscriptionItem: SubscriptionItem.Subscription.Subreddit) {
        binding.titleTextView.displayMarkdown(subscriptionItem.title)
        (binding.subtitleTextView.context).run {
            // The numeric count only picks the plural form, while subscribersFormatted is the text
            // placed into the string. In English, for example, a count of 1 selects the singular
            // form.
            binding.subtitleTextView.text = resources.getQuantityString(
                R.plurals.subscribers,
                subscriptionItem.subscribers.toInt(),
                subscriptionItem.subscribersFormatted
            )
        }
    }

    private fun setBackground(backgroundId: Int) {
        // backgroundId is not nullable here, unlike for group titles, so every bind replaces the
        // container background.
        binding.contentContainer.background = ContextCompat.getDrawable(binding.contentContainer.context, backgroundId)
    }

    companion object {
        fun create(parent: ViewGroup, subscriptionEvents: SubscriptionEvents): SubscriptionSubredditViewHolder {
            return SubscriptionSubredditViewHolder(
                ViewHolderSubscriptionSubredditBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_subscription_subreddit,
                        parent,
                        false
                    )
                ),
                subscriptionEvents
            )
        }
    }
}
