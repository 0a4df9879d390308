/*
 * Renders one thread subscription row in the same way as the subreddit row. The listeners are
 * wired once in init and read the subscription from the most recent bind, and bind sets the icon,
 * title, subtitle and background. Unlike the subreddit row, the thumbnail may be null and the
 * subtitle is shown as given, not built from a plural resource.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSubscriptionThreadBinding
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.ui.mysubscriptions.SubscriptionEvents
import com.dalvato.notifyforreddit.utils.displayMarkdown

class SubscriptionThreadViewHolder(
    private val binding: ViewHolderSubscriptionThreadBinding,
    private val subscriptionEvents: SubscriptionEvents,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Must be set by bind before any click. Both listeners read it, and reading an unset lateinit
     * field throws.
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

    fun bind(subscription: SubscriptionItem.Subscription.Thread) {
        this.subscription = subscription
        setIcon(subscription.thumbnail)
        setContent(subscription)
        setBackground(subscription.backgroundId)
    }

    /**
     * A null thumbnail is allowed. With no fallback drawable set, Glide shows the chat outline
     * error drawable for it, just as it does for a URL that fails to load.
     */
    private fun setIcon(iconUrl: String?) {
        Glide.with(binding.iconImageView.context)
            .load(iconUrl)
            .error(R.drawable.outline_chat_24)
            .into(binding.iconImageView)
    }

    private fun setContent(subscriptionItem: SubscriptionItem.Subscription.Thread) {
        binding.titleTextView.displayMarkdown(subscriptionItem.title)
        // The subtitle is set as plain text, while the title goes through displayMarkdown.
        binding.subtitleTextView.text = subscriptionItem.subtitle
    }

    private fun setBackground(backgroundId: Int) {
        // Set on every bind, so a recycled row never keeps the previous item's background.
        binding.contentContainer.background = ContextCompat.getDrawable(binding.contentContainer.context, backgroundId)
    }

    companion object {
        fun create(parent: ViewGroup, subscriptionEvents: SubscriptionEvents): SubscriptionThreadViewHolder {
            return SubscriptionThreadViewHolder(
                ViewHolderSubscriptionThreadBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_subscription_thread,
                        parent,
                        false
                    )
                ),
                subscriptionEvents
            )
        }
    }
}
