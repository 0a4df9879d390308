/*
 * Row holder for a hint line whose root view is itself the text view; bind looks up the given
 * string resource id and shows that text.
 */
package com.dalvato.notifyforreddit.ui.addsubscription.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderKeywordHintBinding

class KeywordHintViewHolder(
    private val binding: ViewHolderKeywordHintBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(hintId: Int) {
        binding.root.text = binding.root.context.getString(hintId)
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): KeywordHintViewHolder {
            val binding = ViewHolderKeywordHintBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_keyword_hint, parent, false)
            )
            return KeywordHintViewHolder(binding)
        }
    }
}
