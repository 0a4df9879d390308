/*
 * Shows keyword items in a RecyclerView as either hint rows or removable keyword rows. Each item's
 * subtype picks a layout id that doubles as the view type. onCreateViewHolder maps that id back to
 * a holder, and onBindViewHolder fills the holder from the item's field. Remove taps from keyword
 * rows go straight to the KeywordEvents passed in.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.KeywordItem
import com.dalvato.notifyforreddit.ui.addsubscription.viewholder.KeywordHintViewHolder
import com.dalvato.notifyforreddit.ui.addsubscription.viewholder.KeywordViewHolder

class KeywordsAdapter(
    private val keywordEvents: KeywordEvents
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var keywordItems: List<KeywordItem> = emptyList()

    fun setKeywords(keywordItems: List<KeywordItem>) {
        this.keywordItems = keywordItems
        // Redraws every row, since no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    /**
     * The layout ids returned here must match the ones checked in onCreateViewHolder, or it
     * throws.
     */
    override fun getItemViewType(position: Int): Int =
        when(keywordItems[position]) {
            is KeywordItem.Hint -> R.layout.view_holder_keyword_hint
            is KeywordItem.Keyword -> R.layout.view_holder_keyword
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.view_holder_keyword -> KeywordViewHolder.create(parent, keywordEvents)
            R.layout.view_holder_keyword_hint -> KeywordHintViewHolder.create(parent)
            else -> throw Exception("Unknown view holder type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (keywordItems[position]) {
            is KeywordItem.Hint ->
                (holder as KeywordHintViewHolder).bind((keywordItems[position] as KeywordItem.Hint).hintId)
            is KeywordItem.Keyword ->
                (holder as KeywordViewHolder).bind((keywordItems[position] as KeywordItem.Keyword).keyword)
        }

    override fun getItemCount(): Int = keywordItems.size
}
