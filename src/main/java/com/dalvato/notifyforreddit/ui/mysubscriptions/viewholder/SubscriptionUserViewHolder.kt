/*
 * Binds one user subscription row in a RecyclerView: create inflates the layout and wraps it, bind
 * stores the item and fills the icon, title and background, and the click listeners set up in init
 * forward the stored item to SubscriptionEvents. bind must run before any click, because the
 * listeners read the lateinit field and would throw if it were still unset.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSubscriptionUserBinding
import com.dalvato.notifyforreddit.model.local.SubscriptionItem
import com.dalvato.notifyforreddit.ui.mysubscriptions.SubscriptionEvents

class SubscriptionUserViewHolder(
    private val binding: ViewHolderSubscriptionUserBinding,
    private val subscriptionEvents: SubscriptionEvents
) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Typed as the general Subscription so the click callbacks can pass it straight on; it is
         * replaced on every bind when the holder is recycled.
         */
        private lateinit var subscription: SubscriptionItem.Subscription

    /**
     * Listeners are attached once per holder, not on each bind, so they read the current field at
     * click time instead of capturing one item.
     */
    init {
        binding.contentContainer.setOnClickListener {
            subscriptionEvents.onSubscriptionClick(subscription)
        }
        binding.deleteImageView.setOnClickListener {
            subscriptionEvents.onDeleteSubscriptionClick(subscription)
        }
    }


    fun bind(subscription: SubscriptionItem.Subscription.User) {
        this.subscription = subscription
        setIcon(subscription.iconUrl)
        setContent(subscription)
        setBackground(subscription.backgroundId)
    }

    /**
     * Glide loads the URL into the icon, shows the outline account drawable if loading fails, and
     * crops the result to a circle.
     */
    private fun setIcon(iconUrl: String) {
        Glide
            .with(binding.iconImageView.context)
            .load(iconUrl)
            .error(R.drawable.outline_account_circle_24)
            .circleCrop()
            .into(binding.iconImageView)
    }

    private fun setContent(subscriptionItem: SubscriptionItem.Subscription.User) {
        binding.titleTextView.text = subscriptionItem.name
    }

    private fun setBackground(
        @DrawableRes backgroundId: Int
    ) {
        // The drawable resource id comes from the item, so each row can carry its own background.
        val backgroundDrawable = ContextCompat.getDrawable(binding.contentContainer.context, backgroundId)
        binding.contentContainer.background = backgroundDrawable
    }

    companion object {
        fun create(parent: ViewGroup, subscriptionEvents: SubscriptionEvents): SubscriptionUserViewHolder {
            // Inflating with attachToRoot false lets RecyclerView add the view itself, while
            // passing the parent still gives the view layout params from it.
            val binding = ViewHolderSubscriptionUserBinding.bind(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.view_holder_subscription_user,
                        parent,
                        false
                    )
            )
            return SubscriptionUserViewHolder(binding, subscriptionEvents)
        }
    }
}
