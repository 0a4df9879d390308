/*
 * Binds one autocomplete subreddit to a list row. Glide loads the icon, and the title and a
 * pluralized subscriber count are set. A tap on the content container reports the bound subreddit
 * to the events listener. create inflates the row layout, and bind must run before any tap so that
 * the stored subreddit is set.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderAutocompleteSubredditBinding
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit

class AutocompleteSubredditViewHolder(
    private val binding: ViewHolderAutocompleteSubredditBinding,
    private val autocompleteSubredditsEvents: AutocompleteSubredditsEvents
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var subreddit: AutocompleteSubreddit

    init {
        // The listener is set once per holder and reads whichever subreddit the latest bind
        // stored, so a recycled row reports its current item.
        binding.contentContainer.setOnClickListener {
            autocompleteSubredditsEvents.onAutocompleteSubredditClick(subreddit)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            autocompleteSubredditsEvents: AutocompleteSubredditsEvents
        ): AutocompleteSubredditViewHolder {
            return AutocompleteSubredditViewHolder(
                ViewHolderAutocompleteSubredditBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_autocomplete_subreddit, parent, false)
                ), autocompleteSubredditsEvents
            )
        }
    }

    fun bind(subreddit: AutocompleteSubreddit) {
        this.subreddit = subreddit

        setIcon()
        setContent()
    }

    private fun setIcon() {
        binding.iconImageView.let {
            // If the icon fails to load, the outline forum drawable is shown instead.
            Glide.with(it.context)
                .load(subreddit.icon)
                .error(R.drawable.outline_forum_24)
                .into(binding.iconImageView)
        }
    }

    private fun setContent() {
        with(binding) {
            titleTextView.text = subreddit.displayName
            // The raw count, converted to Int, selects the plural form, and the preformatted
            // string is the value inserted into it.
            subtitleTextView.text = subtitleTextView.context.resources.getQuantityString(
                R.plurals.subscribers,
                subreddit.subscribers.toInt(),
                subreddit.subscribersFormatted
            )
        }

    }

}
