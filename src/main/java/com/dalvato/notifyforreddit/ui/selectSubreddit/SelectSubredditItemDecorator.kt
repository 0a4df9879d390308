/*
 * Pads each row of the subreddit list. Every row gets the horizontal padding on both sides and the
 * spacing on top, and only the last row also gets the spacing at the bottom.
 */
package com.dalvato.notifyforreddit.ui.selectSubreddit

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R

class SelectSubredditItemDecorator(
    private val context: Context,
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.fixed_content_width_padding_start_end),
    private val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_4x)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets stay as the superclass leaves them, and the gaps come from the row view's own
        // padding.
        super.getItemOffsets(outRect, view, parent, state)

        setPadding(view, parent.getChildAdapterPosition(view), parent.adapter)
    }


    private fun setPadding(view: View, adapterPosition: Int, adapter: RecyclerView.Adapter<*>?) {
        val lastItem = adapter?.itemCount
        // A null adapter gives a null count, which never equals the position, so the row gets no
        // bottom padding. With 5 items, position 4 gives 4 + 1 = 5, so that row gets the spacing.
        val paddingBottom = if (lastItem == adapterPosition + 1) spacing else 0

        view.setPadding(horizontalPadding, spacing, horizontalPadding, paddingBottom)
    }
}
