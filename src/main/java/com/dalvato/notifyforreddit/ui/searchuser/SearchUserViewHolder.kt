/*
 * Shows one user search result as a list row: the name as text and the icon loaded by Glide,
 * cropped to a circle, with a fallback drawable if loading fails. Tapping the content container
 * passes the currently bound user to SearchUserEvents. The click listener is set once in init and
 * reads the user stored by bind, so bind must run before any click is delivered.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSearchUserBinding
import com.dalvato.notifyforreddit.model.local.SearchUser

class SearchUserViewHolder(
    private val binding: ViewHolderSearchUserBinding,
    private val searchUserEvents: SearchUserEvents
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reassigned on every bind because the holder is reused for different rows, so the single
     * listener always reports the latest bound user.
     */
    private lateinit var searchUser: SearchUser

    init {
        binding.contentContainer.setOnClickListener {
            searchUserEvents.onSearchUserClick(searchUser)
        }
    }

    fun bind(searchUser: SearchUser) {
        this.searchUser = searchUser
        setIcon()
        setContent()
    }

    private fun setIcon() {
        binding.iconImageView.apply {
            Glide.with(context)
                .load(searchUser.iconUrl)
                .error(R.drawable.outline_account_circle_24)
                .circleCrop()
                .into(binding.iconImageView)
        }
    }

    private fun setContent() {
        binding.titleTextView.text = searchUser.name
    }

    companion object {
        fun create(
            parent: ViewGroup,
            searchUserEvents: SearchUserEvents
        ): SearchUserViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
            val binding = ViewHolderSearchUserBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_search_user, parent, false)
            )
            return SearchUserViewHolder(binding, searchUserEvents)
        }
    }
}
