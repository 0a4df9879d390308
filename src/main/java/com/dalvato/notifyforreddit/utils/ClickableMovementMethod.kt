/*
 * Routes touches on a TextView's spannable text to the ClickableSpan under the finger: a press
 * selects the span's range and a release fires its click. The touch point is shifted into layout
 * coordinates, then turned into a line and a character offset. The companion creates one shared
 * instance lazily.
 */
package com.dalvato.notifyforreddit.utils

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Making ALL links in the textView clickable
 */
class ClickableMovementMethod : BaseMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Only down and up are handled; other actions return false so default handling applies.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false
        }

        val x: Float = event.x
        val y: Float = event.y

        var newX = x
        var newY = y

        // Removing padding and adding scroll maps the touch into layout space, e.g. x 50 with 16
        // left padding and scroll 0 gives 34.
        newX -= widget.totalPaddingLeft.toFloat()
        newY -= widget.totalPaddingTop.toFloat()

        newX += widget.scrollX.toFloat()
        newY += widget.scrollY.toFloat()

        val layout: Layout = widget.layout
        val line = layout.getLineForVertical(newY.toInt())
        val offset = layout.getOffsetForHorizontal(line, newX)


        val link = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        if (link.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                link[0].onClick(widget)
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
            }
            return true
        } else {
            // A touch outside any link clears the selection left by an earlier press.
            Selection.removeSelection(buffer)
        }

        return false
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    companion object {

        private var sInstance: ClickableMovementMethod? = null
        val instance: ClickableMovementMethod
            get() {
                if (sInstance == null)
                    sInstance = ClickableMovementMethod()

                return sInstance!!
            }
    }
}
