/*
 * Spaces the recent-notification rows: for each child, getItemOffsets finds its adapter position,
 * and setMargins picks insets from the view type, the item count and the position, which
 * setRectMargins writes into the Rect. Rows of the empty-state type get no inset at all.
 */
package com.dalvato.notifyforreddit.ui.recentnotifications

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R

class RecentNotificationItemDecorator(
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

        // A child that is being removed or is not yet bound reports a negative position
        // (NO_POSITION is -1), and such a view keeps the default offsets.
        val adapterPosition = parent.getChildAdapterPosition(view)

        if (adapterPosition < 0) return

        val adapter = parent.adapter

        setMargins(outRect, adapterPosition, adapter)
    }

    /**
     * Branches are checked in order, so the empty view type wins, then a lone item. With spacing
     * 16, the first row gets top 16 and bottom 8, a middle row gets 8 and 8, and the last gets 8
     * and 16, so neighbours sit 16 apart like the outer edges. A null adapter fails every adapter
     * check and falls through to the position-based branches.
     */
    private fun setMargins(outRect: Rect, adapterPosition: Int, adapter: RecyclerView.Adapter<*>?) {
        when {
            adapter?.getItemViewType(adapterPosition) == R.layout.view_holder_recent_notification_empty -> {
                setRectMargins(outRect, 0, 0, 0, 0)
            }
            adapter?.itemCount == 1 -> {
                setRectMargins(outRect, horizontalPadding, spacing, horizontalPadding, spacing)
            }
            adapterPosition == 0 -> {
                setRectMargins(outRect, horizontalPadding, spacing, horizontalPadding, spacing / 2)
            }
            adapter?.itemCount == adapterPosition + 1 -> {
                setRectMargins(outRect, horizontalPadding, spacing / 2, horizontalPadding, spacing)
            }
            else -> {
                setRectMargins(outRect, horizontalPadding, spacing / 2, horizontalPadding, spacing / 2)
            }

        }
    }

    private fun setRectMargins(
        outRect: Rect,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        with(outRect) {
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }
    }
}
