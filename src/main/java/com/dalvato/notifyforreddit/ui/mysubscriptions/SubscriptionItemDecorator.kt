/*
 * Sets the padding of each row in the subscriptions RecyclerView by its view type and position.
 * Group titles get top spacing. Subscription rows get a divider-width top gap, and the final row
 * gets extra bottom spacing. Padding is set on the view itself, and outRect keeps whatever super
 * gave it.
 */
package com.dalvato.notifyforreddit.ui.mysubscriptions

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvato.notifyforreddit.R

class SubscriptionItemDecorator(
    private val context: Context,
    private val horizontalPadding: Int = context.resources
        .getDimensionPixelSize(R.dimen.fixed_content_width_padding_start_end),
    private val spacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_4x),
    private val divider: Int = context.resources.getDimensionPixelSize(R.dimen.default_stroke_width)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // A negative position means the view has no adapter position, for example while it is
        // being removed.
        if (adapterPosition < 0) {
            return
        }

        setPadding(view, adapterPosition, parent.adapter)
    }

    private fun setPadding(
        view: View,
        adapterPosition: Int,
        adapter: RecyclerView.Adapter<*>?
    ) {
        // View types are compared with a layout resource id, so the adapter has to use layout ids
        // as view types. A null adapter falls to the else branch.
        val integer = adapter?.getItemViewType(adapterPosition)
        when (integer) {
            R.layout.view_holder_subscription_group_title -> {
                // There is no bottom padding, so the group's first row sits directly below its
                // title.
                view.setPadding(horizontalPadding, spacing, horizontalPadding, 0)
            }
            else -> {
                setSubscriptionPadding(view, adapterPosition, adapter)
            }
        }
    }

    private fun setSubscriptionPadding(
        view: View,
        adapterPosition: Int,
        adapter: RecyclerView.Adapter<*>?
    ) {
        // Example: itemCount 5 and position 4 give 4 + 1 == 5, so that row gets spacing. A null
        // adapter never matches, so the bottom stays 0.
        val integer = adapter?.itemCount

        // The last item gets extra bottom spacing
        val bottomPadding = if (integer == adapterPosition + 1)
            spacing else 0

        view.setPadding(horizontalPadding, divider, horizontalPadding, bottomPadding)
    }
}
