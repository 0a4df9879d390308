/*
 * Sets padding on each search result row. Every row gets the same side padding and top spacing,
 * and only the last row also gets bottom spacing.
 */
package com.dalvato.notifyforreddit.ui.searchuser

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvato.notifyforreddit.R

class SearchUserItemDecorator(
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
        super.getItemOffsets(outRect, view, parent, state)

        // Padding is applied to the row view itself and outRect is left as super set it, so no
        // extra offset is added between rows.
        setPadding(view, parent.getChildAdapterPosition(view), parent.adapter)
    }

    private fun setPadding(view: View, adapterPosition: Int, adapter: RecyclerView.Adapter<*>?) {
        // With 5 items, position 4 gives 4 + 1 = 5, which matches itemCount, so bottom spacing is
        // added. A null adapter gives a null count that never matches, so the bottom stays 0.
        val itemCount = adapter?.itemCount

        // Only the last item gets bottom spacing
        val paddingBottom = if (itemCount == adapterPosition + 1) {
            spacing
        } else {
            0
        }

        view.setPadding(
            horizontalPadding,
            spacing,
            horizontalPadding,
            paddingBottom
        )
    }

}
