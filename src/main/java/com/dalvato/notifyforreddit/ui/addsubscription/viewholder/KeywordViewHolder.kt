/*
 * Row holder for one keyword. bind stores the keyword and shows it, and a tap on the image reports
 * the stored keyword to KeywordEvents for removal.
 */
package com.dalvato.notifyforreddit.ui.addsubscription.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderKeywordBinding
import com.dalvato.notifyforreddit.ui.addsubscription.KeywordEvents

class KeywordViewHolder(
    private val binding: ViewHolderKeywordBinding,
    private val keywordEvents: KeywordEvents
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; a tap before the first bind would throw because the field is still
     * uninitialized.
     */
    private lateinit var keyword: String

    init {
        // Set once per holder and reads the field at tap time, so a recycled holder reports its
        // latest bound keyword.
        binding.keywordImageView.setOnClickListener {
            keywordEvents.onRemoveKeywordClick(keyword)
        }
    }

    fun bind(keyword: String) {
        this.keyword = keyword
        binding.keywordTextView.text = keyword
    }

    companion object {
        fun create(
            parent: ViewGroup,
            keywordEvents: KeywordEvents
        ): KeywordViewHolder {
            val binding = ViewHolderKeywordBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_keyword, parent, false)
            )
            return KeywordViewHolder(binding, keywordEvents)
        }
    }
}
