/*
 * Paged list adapter for SelectThread items. DiffUtil identifies rows by postName and checks them
 * by full equality. Every holder it creates shares the one SelectThreadEvents listener.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.model.local.SelectThread

class SelectThreadAdapter(
    private val selectThreadEvents: SelectThreadEvents
) : PagingDataAdapter<SelectThread, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectThreadViewHolder.create(parent, selectThreadEvents)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, and those rows stay
        // unbound. The cast holds because onCreateViewHolder only builds SelectThreadViewHolder.
        getItem(position)?.let { (holder as SelectThreadViewHolder).bind(it) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SelectThread>() {
            override fun areItemsTheSame(oldItem: SelectThread, newItem: SelectThread): Boolean {
                // An equal postName marks the same post even if other fields changed;
                // areContentsTheSame then decides whether to rebind.
                return oldItem.postName == newItem.postName
            }

            override fun areContentsTheSame(oldItem: SelectThread, newItem: SelectThread): Boolean {
                return oldItem == newItem
            }
        }
    }
}
