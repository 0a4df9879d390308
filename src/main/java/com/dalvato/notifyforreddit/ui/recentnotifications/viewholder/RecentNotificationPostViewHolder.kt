/*
 * Fills one RecyclerView row for a recent post notification. The companion create inflates the
 * layout and wraps it in a binding, and bind stores the item and then fills the icon, header,
 * title, link text and thumbnail. Taps on the content container and on links in the link text both
 * go to onRecentNotificationClick. The container passes the stored permalink, so bind must run
 * before any tap.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderRecentNotificationPostBinding
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem
import com.dalvato.notifyforreddit.ui.recentnotifications.RecentNotificationEvents
import com.dalvato.notifyforreddit.utils.MarkdownLinksPlugin
import com.dalvato.notifyforreddit.utils.displayMarkdown
import com.dalvato.notifyforreddit.utils.toFormattedUTC
import io.noties.markwon.Markwon
import androidx.recyclerview.widget.RecyclerView

class RecentNotificationPostViewHolder(private val binding: ViewHolderRecentNotificationPostBinding,
                                       private val recentNotificationEvents: RecentNotificationEvents
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is replaced on every bind, and the init listener reads it at tap time, so a recycled
     * holder reports the item it currently shows.
     */
    private lateinit var notification:RecentNotificationItem.Post
    /**
     * This is handed to MarkdownLinksPlugin so that link taps use the same click event as the
     * container, passing the link URL instead of the permalink.
     */
    private val onLinkResolver = fun(url:String){
        recentNotificationEvents.onRecentNotificationClick(url)
    }
    init { binding.contentContainer.setOnClickListener{recentNotificationEvents.onRecentNotificationClick(notification.permalink)} }
    fun bind(notification: RecentNotificationItem.Post) {
        this.notification = notification
        setSubredditIconUrl()
        setHeader()
        setPostTitle()
        setPostPermalink()
        setThumbnail()
    }
    private fun setSubredditIconUrl() {
        with(binding.iconImageView) {
            // If the load fails, the outline forum drawable is shown instead, and either image is
            // cropped to a circle.
            Glide.with(context)
                .load(notification.subredditIconUrl)
                .error(R.drawable.outline_forum_24)
                .circleCrop()
                .into(binding.iconImageView)
        }
    }

    private fun setHeader() {
        val headerTextView = binding.headerTextView
        val headerFormat = with(headerTextView) {context.resources.getString(R.string.recent_notification_post_header_format)}
        // The format's three arguments are, in order, the prefixed subreddit name, the prefixed
        // user name and the creation time formatted for this context.
        val markdown = headerFormat.format(
            notification.subredditDisplayNamePrefixed,
            notification.userNamePrefixed,
            notification.createdUTC.toFormattedUTC(headerTextView.context))

        headerTextView.displayMarkdown(markdown)
    }

    private fun setPostTitle() {
        binding.titleTextView.displayMarkdown(notification.title)
    }
    private fun setPostPermalink(){
        with(binding.urlTextView){
            // A new Markwon instance is built on every bind.
            val markwon =  Markwon.builder(context)
                .usePlugin(MarkdownLinksPlugin(context, onLinkResolver = onLinkResolver))
                .build()
            markwon.setMarkdown(binding.urlTextView, notification.linkText)
        }
    }
    private fun setThumbnail(){
            with(binding.thumbnailImageView){
                // There is no error drawable here, unlike the subreddit icon.
                Glide.with(context)
                    .load(notification.thumbnail)
                    .into(binding.thumbnailImageView)
            }
    }
    companion object{
        fun create(
            parent: ViewGroup,
            recentNotificationEvents: RecentNotificationEvents
        ): RecentNotificationPostViewHolder{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_recent_notification_post, parent, false)
            return RecentNotificationPostViewHolder( ViewHolderRecentNotificationPostBinding.bind(view), recentNotificationEvents)
        }
    }
}
