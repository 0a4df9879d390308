/*
 * Builds the paging footer from the view_holder_loading layout and switches its spinner and retry
 * button from the Paging LoadState, forwarding retry taps to the given OnRetryClick.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.databinding.ViewHolderLoadingBinding

/**
 * Footer row of the thread list: a spinner while the next page loads, a retry button when it
 * failed.
 */
class LoadingViewHolder(
    private val binding: ViewHolderLoadingBinding,
    onRetryClick: OnRetryClick
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once when the holder is made, not on every bind, because the callback is fixed for
        // the holder's life.
        binding.retryButton.setOnClickListener { onRetryClick.retry() }
    }

    fun bind(loadState: LoadState) {
        // LoadState.NotLoading hides both views, so a finished page leaves an empty footer.
        binding.progressBar.isVisible = loadState is LoadState.Loading
        binding.retryButton.isVisible = loadState is LoadState.Error
    }

    companion object {
        fun create(parent: ViewGroup, onRetryClick: OnRetryClick): LoadingViewHolder {
            // Inflated without attaching to parent; the RecyclerView adds the row itself.
            val binding = ViewHolderLoadingBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_loading, parent, false)
            )
            return LoadingViewHolder(binding, onRetryClick)
        }
    }
}
