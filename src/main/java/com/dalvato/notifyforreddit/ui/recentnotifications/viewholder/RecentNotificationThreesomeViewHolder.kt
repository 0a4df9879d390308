/*
 * Fills one RecyclerView row with a parent post header, a parent comment and a reply comment, all
 * taken from a RecentNotificationItem.Threesome. The click listeners are set once in init. They
 * read the lateinit notification field only when tapped, so after the holder is recycled they
 * follow whichever item was bound last. bind stores the item and then fills the three sections in
 * turn. Each comment body is rendered as markdown, and a check posted to run after layout
 * collapses long bodies behind a read-more control, which expands them when tapped. Holders are
 * built through the companion create.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderRecentNotificationThreesomeBinding
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationEvents
import com.dalvato.notifyforreddit.utils.RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES
import com.dalvato.notifyforreddit.utils.displayMarkdown
import com.dalvato.notifyforreddit.utils.toFormattedUTC
import androidx.recyclerview.widget.RecyclerView

class RecentNotificationThreesomeViewHolder(
    private val binding: ViewHolderRecentNotificationThreesomeBinding,
    private val recentNotificationEvents: RecentNotificationEvents
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in bind, so a tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var notification: RecentNotificationItem.Threesome

    /**
     * Handed to displayMarkdown so that links tapped inside rendered text raise the same click
     * event as tapping a container, passing the tapped URL.
     */
    private val onLinkResolver: (String) -> Unit = { url ->
        recentNotificationEvents.onRecentNotificationClick(url)
    }

    /**
     * Listeners are attached once per holder rather than on every bind, so they must not capture
     * item values here.
     */
    init {
        with(binding) {
            parentPostContainer.setOnClickListener {
                recentNotificationEvents.onRecentNotificationClick(
                    notification.parentPostPermalink
                )
            }

            parentCommentContainer.setOnClickListener {
                recentNotificationEvents.onRecentNotificationClick(
                    notification.parentCommentPermalink
                )
            }
            commentContainer.setOnClickListener {
                recentNotificationEvents.onRecentNotificationClick(notification.commentPermalink)
            }

            parentCommentReadMoreTextView.setOnClickListener { expandParentComment() }
            commentReadMoreTextView.setOnClickListener { expandComment() }
        }
    }

    /**
     * The item is stored first because every set method reads the field rather than taking a
     * parameter.
     */
    fun bind(notification: RecentNotificationItem.Threesome) {
        this.notification = notification

        setParentPost()
        setParentComment()
        setComment()
    }

    private fun setParentPost() {
        // The format resource receives four arguments in this order: commenter name, post title,
        // prefixed subreddit name and prefixed post author. Its placeholders must match that
        // order.
        binding.parentPostHeaderTextView.displayMarkdown(
            String.format(
                binding.parentPostHeaderTextView.context.resources
                    .getString(R.string.recent_notification_parent_post_header_format),
                notification.commentUserName,
                notification.parentPostTitle,
                notification.subredditDisplayNamePrefixed,
                notification.parentPostUserNamePrefixed
            ),
            onLinkResolver
        )
    }

    private fun setParentComment() {
        // If the avatar URL fails to load, Glide shows the outline account icon instead, and both
        // outcomes are cropped to a circle.
        Glide.with(binding.parentCommentUserIconImageView.context)
            .load(notification.parentCommentUserIconUrl)
            .error(R.drawable.outline_account_circle_24)
            .circleCrop()
            .into(binding.parentCommentUserIconImageView)

        // Unlike the body, the header is rendered without onLinkResolver, so no link resolver is
        // passed for it.
        binding.parentCommentHeaderTextView.displayMarkdown(
            String.format(
                binding.parentCommentHeaderTextView.context.resources
                    .getString(R.string.recent_notification_comment_header_format),
                notification.parentCommentUserName,
                notification.parentCommentCreatedUTC.toFormattedUTC(
                    binding.parentCommentHeaderTextView.context
                )
            )
        )

        binding.parentCommentBodyTextView.displayMarkdown(
            notification.parentCommentBody,
            onLinkResolver
        )

        // lineCount is only meaningful once the new text has been laid out, so the read-more check
        // is posted to run after layout instead of running immediately.
        binding.parentCommentBodyTextView.post { initParentCommentReadMore() }
    }

    private fun initParentCommentReadMore() {
        // With a limit of 4, for example, a body laid out in 7 lines is capped at 4 and shows the
        // shadow and read-more text, while a 3-line body hides both. The else branch also clears
        // controls left visible by a previously bound item.
        if (binding.parentCommentBodyTextView.lineCount > RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES) {
            binding.parentCommentBodyTextView.maxLines = RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES
            binding.parentCommentReadMoreShadow.visibility = View.VISIBLE
            binding.parentCommentReadMoreTextView.visibility = View.VISIBLE
        } else {
            binding.parentCommentReadMoreShadow.visibility = View.GONE
            binding.parentCommentReadMoreTextView.visibility = View.GONE
        }
    }

    private fun setComment() {
        Glide.with(binding.commentUserIconImageView.context)
            .load(notification.commentUserIconUrl)
            .error(R.drawable.outline_account_circle_24)
            .circleCrop()
            .into(binding.commentUserIconImageView)

        binding.commentHeaderTextView.displayMarkdown(
            String.format(
                binding.commentHeaderTextView.context.resources
                    .getString(R.string.recent_notification_comment_header_format),
                notification.commentUserName,
                notification.commentCreatedUTC.toFormattedUTC(binding.commentHeaderTextView.context)
            )
        )

        // Links inside the reply body are routed through the same click event as taps on its
        // container.
        binding.commentBodyTextView.displayMarkdown(notification.commentBody, onLinkResolver)

        binding.commentBodyTextView.post { initCommentReadMore() }
    }

    private fun initCommentReadMore() {
        // Same collapse rule as the parent comment, applied to the reply body.
        if (binding.commentBodyTextView.lineCount > RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES) {
            binding.commentBodyTextView.maxLines = RECENT_NOTIFICATION_COLLAPSED_TEXT_LINES
            binding.commentReadMoreShadow.visibility = View.VISIBLE
            binding.commentReadMoreTextView.visibility = View.VISIBLE
        } else {
            binding.commentReadMoreShadow.visibility = View.GONE
            binding.commentReadMoreTextView.visibility = View.GONE
        }
    }

    private fun expandParentComment() {
        // Int.MAX_VALUE lifts the line cap. The controls are hidden, so the body stays expanded
        // until the next bind runs the posted check again.
        binding.parentCommentBodyTextView.maxLines = Int.MAX_VALUE
        binding.parentCommentReadMoreShadow.visibility = View.GONE
        binding.parentCommentReadMoreTextView.visibility = View.GONE
    }

    private fun expandComment() {
        binding.commentBodyTextView.maxLines = Int.MAX_VALUE
        binding.commentReadMoreShadow.visibility = View.GONE
        binding.commentReadMoreTextView.visibility = View.GONE
    }

    companion object {
        /**
         * The row is inflated with attachToRoot false because RecyclerView adds the item view to
         * the parent itself.
         */
        fun create(
            parent: ViewGroup,
            recentNotificationEvents: RecentNotificationEvents
        ): RecentNotificationThreesomeViewHolder =
            RecentNotificationThreesomeViewHolder(
                ViewHolderRecentNotificationThreesomeBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.view_holder_recent_notification_threesome,
                            parent,
                            false
                        )
                ),
                recentNotificationEvents
            )
    }

}
