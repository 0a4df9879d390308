/*
 * Shows a section header row. bind turns the item's string resource id into text. When a
 * background drawable id is given, bind also applies it to the title view. create inflates the
 * group title layout without attaching it to the parent, since the RecyclerView attaches rows
 * itself.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderSubscriptionGroupTitleBinding
import com.dalvato.notifyforreddit.model.local.SubscriptionItem

class SubscriptionGroupTitleViewHolder(private val binding: ViewHolderSubscriptionGroupTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(groupTitle: SubscriptionItem.GroupTitle) {
        val title = binding.root.context.getString(
            groupTitle.titleId
        )
        setTitle(title)
        setBackground(groupTitle.backgroundId)
    }

    private fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * A null id leaves the current background in place. On a recycled holder that background may
     * still be the one set by an earlier bind.
     */
    private fun setBackground(backgroundId: Int?) {
        backgroundId?.let {
            binding.titleTextView.background = ContextCompat.getDrawable(binding.titleTextView.context, it)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SubscriptionGroupTitleViewHolder {
            return SubscriptionGroupTitleViewHolder(
                ViewHolderSubscriptionGroupTitleBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_subscription_group_title,
                        parent,
                        false
                    )
                )
            )
        }
    }
}
