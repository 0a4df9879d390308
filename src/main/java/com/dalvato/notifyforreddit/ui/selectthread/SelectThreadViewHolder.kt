/*
 * Row view for one SelectThread. bind stores the item, then fills the subreddit icon, header line,
 * title and thumbnail from that stored field. The click listener is set once in init and reads the
 * field when clicked, so a recycled holder reports whichever thread was bound last. Glide loads
 * both images asynchronously into the row's views.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSelectThreadBinding
import com.dalvato.notifyforreddit.model.local.SelectThread
import com.dalvato.notifyforreddit.utils.displayMarkdown
import com.dalvato.notifyforreddit.utils.toFormattedUTC

class SelectThreadViewHolder(
    private val binding: ViewHolderSelectThreadBinding,
    private val selectThreadEvents: SelectThreadEvents
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Because this is lateinit, a click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectThread: SelectThread

    init {
        binding.contentContainer.setOnClickListener { selectThreadEvents.onThreadClick(selectThread) }
    }

    fun bind(selectThread: SelectThread) {
        // Must be assigned before the setters below, since they read this field and not the
        // argument.
        this.selectThread = selectThread
        setSubredditIconUrl()
        setHeader()
        setPostTitle()
        setThumbnail()
    }

    private fun setSubredditIconUrl() {
        Glide
            .with(binding.iconImageView.context)
            .load(selectThread.subredditIconUrl)
            .error(R.drawable.outline_forum_24)
            .circleCrop()
            .into(binding.iconImageView)
    }

    private fun setHeader() {
        with(binding.headerTextView.context) {
            val template = resources.getString(R.string.recent_notification_post_header_format)
            // The template gets three arguments in order: the prefixed subreddit name, the
            // prefixed user name, then the creation time formatted with this context.
            val headerText = String.format(
                template,
                selectThread.subredditDisplayNamePrefixed,
                selectThread.userNamePrefixed,
                selectThread.createdUTC.toFormattedUTC(this)
            )
            binding.headerTextView.displayMarkdown(headerText)
        }
    }

    private fun setPostTitle() {
        binding.titleTextView.text = selectThread.title
    }

    private fun setThumbnail() {
        Glide
            .with(binding.thumbnailImageView.context)
            .load(selectThread.thumbnail)
            .into(binding.thumbnailImageView)
    }

    companion object {
        fun create(parent: ViewGroup, selectThreadEvents: SelectThreadEvents): SelectThreadViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the inflated root its layout params.
            val inflater = LayoutInflater.from(parent.context)
            return SelectThreadViewHolder(
                binding = ViewHolderSelectThreadBinding.bind(
                    inflater.inflate(R.layout.view_holder_select_thread, parent, false)
                ),
                selectThreadEvents = selectThreadEvents
            )
        }
    }
}
