package com.dalvato.notifyforreddit.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.dalvato.notifyforreddit.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/**
 * A plugin for Markwon library to configure the block quote theme.
 *
 * @param context - the context to get the color and dimension resources.
 * @param color - the color of the block quote.
 * @param blockQuoteWidth - the width of the block quote.
 *
 */
class MarkdownQuotePlugin(
    private val context: Context,
    @ColorInt private val color: Int = ContextCompat.getColor(context, R.color.grey_hint),
    @Px private val blockQuoteWidth: Int = context.resources.getDimensionPixelSize(R.dimen.quote_span_stripe_width)
) : AbstractMarkwonPlugin() {

    /**
     * blockQuoteWidth is in pixels, not dp, and color is a resolved ARGB value, not a resource id;
     * convert both before passing them in.
     */
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder
            .blockQuoteColor(color)
            .blockQuoteWidth(blockQuoteWidth)
    }
}
