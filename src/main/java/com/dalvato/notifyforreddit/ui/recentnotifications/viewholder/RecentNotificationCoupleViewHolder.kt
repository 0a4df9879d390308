/*
 * Shows one notification that pairs a parent-post header with a comment: the commenter's icon, a
 * header, a markdown body and a collapsible read-more control. bind stores the item and fills both
 * parts. The click listeners are set once in init and read the stored item, so they follow
 * whatever the holder was last bound to, and bind must run before any click. Taps on either
 * container and links in the post header or comment body go to RecentNotificationEvents as a
 * permalink or URL. After the body is laid out, a posted check decides whether to collapse it.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderRecentNotificationCoupleBinding
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationEvents
import com.dalvato.notifyforreddit.utils.RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES
import com.dalvato.notifyforreddit.utils.displayMarkdown
import com.dalvato.notifyforreddit.utils.toFormattedUTC

class RecentNotificationCoupleViewHolder(
    private val binding: ViewHolderRecentNotificationCoupleBinding,
    private val recentNotificationEvents: RecentNotificationEvents
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Passed to the markdown views whose links should reach the click handler; the comment header
     * is shown without it.
     */
    private val onLinkResolver = { url: String ->
        recentNotificationEvents.onRecentNotificationClick(url)
    }
    /**
     * Replaced on every bind, because the holder is recycled across items.
     */
    private lateinit var notification: RecentNotificationItem.Couple

    init {
        binding.parentPostContainer.setOnClickListener {
            recentNotificationEvents.onRecentNotificationClick(notification.parentPostPermalink)
        }
        binding.commentContainer.setOnClickListener {
            recentNotificationEvents.onRecentNotificationClick(notification.commentPermalink)
        }
        binding.commentReadMoreTextView.setOnClickListener {
            expandComment()
        }
    }

    fun bind(notification: RecentNotificationItem.Couple) {
        this.notification = notification
        setParentPost()
        setComment()
    }

    private fun setParentPost() {
        val parentPostHeaderFormat =
            binding.parentPostHeaderTextView.context.resources.getString(R.string.recent_notification_parent_post_header_format)
        // The format gets its arguments in this order: comment author, post title, prefixed
        // subreddit name, prefixed post author. The string resource's placeholders must keep this
        // order.
        val parentPostHeaderTextViewText = String.format(
            parentPostHeaderFormat,
            notification.commentUserName,
            notification.parentPostTitle,
            notification.subredditDisplayNamePrefixed,
            notification.parentPostUserNamePrefixed
        )
        binding.parentPostHeaderTextView.displayMarkdown(parentPostHeaderTextViewText, onLinkResolver)
    }

    private fun setComment() {
        // If the icon URL fails to load, the outline account drawable is shown instead, and
        // circleCrop makes the avatar round.
        Glide.with(binding.commentUserIconImageView.context)
            .load(notification.commentUserIconUrl)
            .error(R.drawable.outline_account_circle_24)
            .circleCrop()
            .into(binding.commentUserIconImageView)

        val commentHeaderFormat =
            binding.commentHeaderTextView.context.resources.getString(R.string.recent_notification_comment_header_format)
        val commentHeaderTextViewText = String.format(
            commentHeaderFormat,
            notification.commentUserName,
            notification.commentCreatedUTC.toFormattedUTC(binding.commentHeaderTextView.context)
        )
        binding.commentHeaderTextView.displayMarkdown(commentHeaderTextViewText)

        binding.commentBodyTextView.displayMarkdown(notification.commentBody, onLinkResolver)

        // lineCount is only valid once the new text is laid out, so the check runs later from the
        // view's message queue.
        binding.commentBodyTextView.post {
            initCommentReadMore()
        }
    }

    private fun initCommentReadMore() {
        // A body longer than the limit is clamped and gets the shadow and read-more control. A
        // shorter body hides both, so a recycled holder does not keep them from an earlier item.
        if (binding.commentBodyTextView.lineCount > RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES) {
            binding.commentBodyTextView.maxLines = RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES
            binding.commentReadMoreShadow.visibility = View.VISIBLE
            binding.commentReadMoreTextView.visibility = View.VISIBLE
        } else {
            binding.commentReadMoreShadow.visibility = View.GONE
            binding.commentReadMoreTextView.visibility = View.GONE
        }
    }

    private fun expandComment() {
        // MAX_VALUE lifts the line limit entirely; the body stays expanded until the next bind
        // runs the check again.
        binding.commentBodyTextView.maxLines = Integer.MAX_VALUE
        binding.commentReadMoreShadow.visibility = View.GONE
        binding.commentReadMoreTextView.visibility = View.GONE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            recentNotificationEvents: RecentNotificationEvents
        ): RecentNotificationCoupleViewHolder {
            // attachToRoot is false because RecyclerView attaches the holder's view itself; the
            // parent still supplies the layout params.
            val binding = ViewHolderRecentNotificationCoupleBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_recent_notification_couple, parent, false)
            )
            return RecentNotificationCoupleViewHolder(binding, recentNotificationEvents)
        }
    }
}
