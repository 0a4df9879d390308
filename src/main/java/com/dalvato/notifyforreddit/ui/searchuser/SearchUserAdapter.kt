/*
 * Shows a list of SearchUser rows in a RecyclerView with a single holder type that passes clicks
 * to the given SearchUserEvents. setSearchUsers swaps the whole list and redraws every row.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvato.notifyforreddit.model.local.SearchUser

class SearchUserAdapter(
    private val searchUserEvents: SearchUserEvents
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var searchUsers: List<SearchUser> = emptyList()

    fun setSearchUsers(searchUsers: List<SearchUser>) {
        this.searchUsers = searchUsers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchUserViewHolder.create(parent, searchUserEvents)
    }

    /**
     * The cast always holds, because onCreateViewHolder builds only SearchUserViewHolder, whatever
     * the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchUserViewHolder).bind(searchUsers[position])
    }

    override fun getItemCount() = searchUsers.size
}
