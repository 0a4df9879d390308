package com.dalvato.notifyforreddit.utils

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dalvato.notifyforreddit.R
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolver
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

/**
 * Plugin for Markwon library to configure links.
 *
 * This plugin applies a [LinkResolver] to the [MarkwonConfiguration]
 * and a text color to the links in the markdown.
 *
 * @param context - the Android context
 * @param color - the text color of the links
 * @param onLinkResolver - the callback to invoke when a link is resolved
 */
open class MarkdownLinksPlugin(
    private val context: Context,
    @ColorInt private val color: Int = ContextCompat.getColor(context, R.color.blue_button),
    private val onLinkResolver: (String) -> Unit = {}
) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // set the text color of the links
        builder.linkColor(color)
    }

    // The cast throws ClassCastException if Markwon hands over a Spanned that is not a Spannable.
    // It runs before the text is set, so changed spans are what the view shows.
    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        // remove the underlines of the links
        (markdown as Spannable).removeUnderlines()
    }

    // This replaces Markwon's default resolver, so a tapped link only calls onLinkResolver; with
    // the default empty lambda a tap does nothing.
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // set the link resolver
        builder.linkResolver { _, link -> onLinkResolver(link) }
    }
}
