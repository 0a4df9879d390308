package com.dalvato.notifyforreddit.utils

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.dalvato.notifyforreddit.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.commonmark.node.StrongEmphasis

/**
 * A plugin for Markwon library to configure the strong emphasis theme.
 *
 * @param context - the context to get the color resources.
 * @param color - the color of the strong emphasis.
 */
class StrongEmphasisPlugin(
    private val context: Context,
    @ColorInt private val color: Int = context.resolveThemeColor(R.attr.colorOnPrimary)
) : AbstractMarkwonPlugin() {

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // Setting this factory replaces the default one for StrongEmphasis, so StrongEmphasisSpan
        // is added again to keep the text bold. New span objects are created for each node because
        // one span object can only be attached once.
        builder.setFactory(StrongEmphasis::class.java) { _, _ ->
            arrayOf(StrongEmphasisSpan(), ForegroundColorSpan(color))
        }
    }
}
