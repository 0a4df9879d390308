/*
 * Displays autocomplete subreddit results in a RecyclerView, handing each row to
 * AutocompleteSubredditViewHolder and passing row taps on through the events object given at
 * construction.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.model.local.AutocompleteSubreddit

class AutocompleteSubredditAdapter(
    private val autocompleteSubredditsEvents: AutocompleteSubredditsEvents
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var autocompleteSubreddits = emptyList<AutocompleteSubreddit>()

    /**
     * Replaces the whole list and redraws every row, since no per-item change is computed.
     */
    fun setAutocompleteSubreddits(autocompleteSubreddits: List<AutocompleteSubreddit>) {
        this.autocompleteSubreddits = autocompleteSubreddits
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AutocompleteSubredditViewHolder.create(parent, autocompleteSubredditsEvents)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // AutocompleteSubredditViewHolder.
        val viewHolder = holder as AutocompleteSubredditViewHolder
        viewHolder.bind(autocompleteSubreddits[position])
    }

    override fun getItemCount(): Int = autocompleteSubreddits.size
}
