/*
 * Paging adapter that shows the current load state as a single list item, handing the same retry
 * callback to every view holder it creates.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class LoadingAdapter(private val onRetryClick: OnRetryClick) : LoadStateAdapter<LoadingViewHolder>() {
    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        return LoadingViewHolder.create(parent, onRetryClick)
    }
}
