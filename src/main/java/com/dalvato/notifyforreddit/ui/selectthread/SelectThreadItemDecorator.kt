/*
 * Item decoration that pads each row's view directly instead of filling outRect. Every row gets
 * horizontal padding on both sides and spacing above. Only the final item gets half the spacing
 * below.
 */
package com.dalvato.notifyforreddit.ui.selectthread

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R

class SelectThreadItemDecorator(
    private val context: Context,
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.fixed_content_width_padding_start_end),
    private val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_4x)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        setPadding(view, parent.getChildAdapterPosition(view), parent.adapter)
    }

    private fun setPadding(
        view: View,
        adapterPosition: Int,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?
    ) {
        val itemCount = adapter?.itemCount
        // Only the last item gets extra bottom padding
        val bottomPadding =
            if (itemCount != null && itemCount == adapterPosition + 1) spacing / 2 else 0
        view.setPadding(horizontalPadding, spacing, horizontalPadding, bottomPadding)
    }
}
