/*
 * Extension and helper functions for text formatting, Markwon markdown rendering, keyboard and
 * orientation handling, theme colors, Gson field access, relative time labels and subscription
 * ids. highlightWords marks whole-word matches by wrapping them in "^^"; displayMarkdown and
 * toSpannableString both register '^' with length 2 through SimpleExtPlugin as a teal background
 * span, so text marked by highlightWords must go through one of them to show the highlight. Each
 * markdown function builds a fresh Markwon instance per call, and the functions share no state.
 */
package com.dalvato.notifyforreddit.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.QuoteSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.dalvato.notifyforreddit.R

import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import io.noties.markwon.simple.ext.SimpleExtPlugin

import java.net.URI

import kotlin.math.max
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Joins elements with a bare comma and no spaces, so ["a", "b"] gives "a,b" and an empty list
 * gives "".
 */
fun <T> List<T>.commaSeparatedString(): String {
    val sb = StringBuilder()
    this.forEachIndexed { index, it ->
        sb.append(it)
        if (index != this.lastIndex)
            sb.append(",")
    }
    return sb.toString()
}

/**
 * Leaves every URLSpan in place, so links stay clickable, and lays an extra span over the same
 * range whose draw state turns underlining off.
 */
fun Spannable.removeUnderlines() {
    getSpans(0, length, URLSpan::class.java).forEach {
        setSpan(object : UnderlineSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }
        }, getSpanStart(it), getSpanEnd(it), 0)
    }
}

/**
 * The render runs inside post, so the text changes only when the queued runnable runs on the UI
 * thread, not when this call returns.
 */
fun TextView.displayMarkdown(markdownText: String, onLinkResolver: (sub: String) -> Unit = {}) {
    post {
        val hlColor = ContextCompat.getColor(context, R.color.teal_700)
        val markwon = Markwon.builder(context)
            .usePlugin(StrongEmphasisPlugin(context))
            .usePlugin(MarkdownLinksPlugin(context, onLinkResolver = onLinkResolver))
            .usePlugin(MarkdownQuotePlugin(context))
            .usePlugin(
                SimpleExtPlugin.create { plugin: SimpleExtPlugin ->
                    plugin.addExtension(
                        2, '^',
                        SpanFactory { configuration: MarkwonConfiguration, props: RenderProps ->
                            // inject custom span factory
                            val span: BackgroundColorSpan = BackgroundColorSpan(hlColor)
                            span
                        })
                })
            .build()
        markwon.setMarkdown(this, markdownText)
        movementMethod = ClickableMovementMethod.instance
        // These resets must come after movementMethod is set, because setting a movement method on
        // a TextView turns its clickable flags back on.
        isClickable = false
        isLongClickable = false
    }
}

fun Activity.setOrientationForDeviceType() {
    // portrait_only is a bool resource, so its value can differ by resource qualifiers; when
    // false, the system chooses the orientation.
    if (resources.getBoolean(R.bool.portrait_only)) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}

/**
 * The attribute must hold a reference to a color resource, because only its resource id is read
 * and the color is then loaded by that id.
 */
fun Context.resolveThemeColor(@AttrRes themeColorId: Int): Int {
    val typedValue: TypedArray = this.theme.obtainStyledAttributes(
        intArrayOf(
            themeColorId
        )
    )
    val colorId = typedValue.getResourceId(0, 0)
    typedValue.recycle()
    return ContextCompat.getColor(this, colorId)
}

fun View.openKeyboard() {
    // The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT marks the
    // request as implicit rather than forced.
    if (this.requestFocus()) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Context.hideKeyboard(view: View) {
    val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun String.removeQueryParameters(): String {
    var result = this
    try {
        val uri = URI(this)
        // URI throws on malformed input, the result is then empty
        uri.rawQuery?.let {
            result = result.replace("?$it", "")
        }
    } catch (e: Exception) {
        result = ""
    }
    return result
}

/**
 * Matching ignores case, and a match counts only if the characters on both sides are not letters;
 * digits and punctuation count as boundaries. For "scatter cat" and "cat", the hit at 1 follows
 * 's' and is skipped, then the hit at 8 has a space before it and the string end after it, so the
 * result is true.
 */
fun String.containsWord(word: String): Boolean {
    var index = this.indexOf(word, ignoreCase = true)
    while (index != -1) {
        val after = if (word.length + index < this.length) this[word.length + index] else ' '
        val before = if (index == 0) ' ' else this[index - 1]
        if (!before.isLetter() && !after.isLetter()) return true
        index = this.indexOf(word, index + 1, ignoreCase = true)
    }
    return false
}

fun String.highlightWords(words: List<String>): String {
    val wordIntervals = mutableListOf<Pair<Int, Int>>()
    val mergedIntervals = mutableListOf<Pair<Int, Int>>()
    var index = 0
    words.forEach { word ->
        while (index != -1) {
            index = this.indexOf(word, index, ignoreCase = true)
            if (index != -1) {
                val before = if (index == 0) ' ' else this[index - 1]
                val after = if (word.length + index < this.length) this[word.length + index] else ' '
                if (!before.isLetter() && !after.isLetter()) {
                    wordIntervals.add(Pair(index, index + word.length))
                }
                index++
            }
        }
        index = 0
    }
    // Intervals are sorted by start so the merge below only has to look forward.
    wordIntervals.sortWith(Comparator { o1, o2 -> o1.first.minus(o2.first) })
    var i = 0
    while (i < wordIntervals.size) {
        val interval = wordIntervals[i]
        var start = interval.first
        var end = interval.second
        // Intervals that overlap the current run are merged into it, but ones that only touch it
        // are not: (0,3),(2,6),(6,9) becomes (0,6),(6,9).
        while (i < wordIntervals.size && wordIntervals[i].first < end) {
            end = max(end, wordIntervals[i].second)
            i++
        }
        mergedIntervals.add(Pair(start, end))
    }
    // Markers are inserted from the last interval back to the first, and within each interval the
    // end goes in before the start, so offsets not yet used never shift. "a cat sat" with ["cat"]
    // gives "a ^^cat^^ sat".
    mergedIntervals.sortWith(Comparator { o1, o2 -> o2.first.minus(o1.first) })
    StringBuilder(this).apply {
        mergedIntervals.forEach {
            this.insert(it.second, "^^")
            this.insert(it.first, "^^")
        }
    }.toString().let {
        return it
    }
}

/**
 * Only the plain text of the rendered markdown is copied; block quotes, bold, links and the
 * remaining character styles are then re-added by the two loops below.
 */
fun String.toSpannableString(context: Context): SpannableString {
    val hlColor = ContextCompat.getColor(context, R.color.teal_700)
    val markwon = Markwon.builder(context)
        .usePlugin(
            SimpleExtPlugin.create { plugin: SimpleExtPlugin ->
                plugin.addExtension(
                    2,
                    '^',
                    SpanFactory { configuration: MarkwonConfiguration, props: RenderProps ->
                        // inject custom span factory
                        val span = BackgroundColorSpan(hlColor)
                        span
                    })
            })
        .build()

    val markdown: Spanned = markwon.toMarkdown(this)
    val sb = SpannableString(markdown.toString())

    var start = 0
    // Draw a quote stripe over block quotes
    while (start < markdown.length) {
        val end = markdown.nextSpanTransition(start, markdown.length, BlockQuoteSpan::class.java)
        val blockQuotes: Array<BlockQuoteSpan> =
            markdown.getSpans(start, end, BlockQuoteSpan::class.java)
        if (blockQuotes.isNotEmpty()) {
            // QuoteSpan's Parcel constructor reads the color, stripe width and gap width in that
            // order from the current position, so the writes keep that order and the position is
            // rewound before reading. The parcel is recycled only after the span has read it.
            val parcel: Parcel = Parcel.obtain()
            parcel.writeInt(ContextCompat.getColor(context, R.color.grey_hint))
            parcel.writeInt(
                context.resources.getDimensionPixelSize(R.dimen.quote_span_stripe_width)
            )
            parcel.writeInt(
                context.resources.getDimensionPixelSize(R.dimen.quote_span_gap_width)
            )
            parcel.setDataPosition(0)
            val stripe = QuoteSpan(parcel)
            parcel.recycle()
            sb.setSpan(stripe, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = end
    }

    start = 0
    while (start < markdown.length) {
        // Each run between span changes gets the spans covering it, so bold and links end up as
        // several adjacent pieces. Any other span is one object that is set over its whole range.
        val end = markdown.nextSpanTransition(start, markdown.length, CharacterStyle::class.java)
        val spans = markdown.getSpans(start, end, CharacterStyle::class.java)
        spans.forEach {
            // Markwon's bold span is replaced with a plain bold StyleSpan, and a URLSpan is
            // replaced with an underline only, so links in the result are not clickable.
            if (it is StrongEmphasisSpan)
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else if (it is URLSpan)
                sb.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else
                sb.setSpan(
                    it, markdown.getSpanStart(it), markdown.getSpanEnd(it),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        start = end
    }

    return sb
}

fun JsonObject.getAsString(key: String): String? {
    // Returns null for a missing key, JsonNull, an object or an array; a number primitive comes
    // back as its text.
    val element = this[key]
    return if (element != null && element.isJsonPrimitive) element.asJsonPrimitive.asString else null
}

fun JsonObject.getAsLong(key: String): Long? {
    // A string primitive that is not a number makes asLong throw instead of returning null.
    val element = this[key]
    return if (element != null && element.isJsonPrimitive) element.asJsonPrimitive.asLong else null
}

fun Long.toFormattedUTC(context: Context): String {
    // The receiver is an epoch timestamp in milliseconds; a future time gives a negative
    // difference and falls into the under-a-minute case.
    val timeAgoMillis = System.currentTimeMillis() - this
    // Picks the largest unit the elapsed time has reached, with months as 30 days and years as 365
    // days. For 90 minutes ago, 5,400,000 ms is below 24 hours, so the unit is one hour.
    val minUnit: Long = if (timeAgoMillis < 60.seconds.inWholeMilliseconds)
        1.seconds.inWholeMilliseconds
    else if (timeAgoMillis < 60.minutes.inWholeMilliseconds)
        1.minutes.inWholeMilliseconds
    else if (timeAgoMillis < 24.hours.inWholeMilliseconds)
        1.hours.inWholeMilliseconds
    else if (timeAgoMillis < 30.days.inWholeMilliseconds)
        1.days.inWholeMilliseconds
    else if (timeAgoMillis < 365.days.inWholeMilliseconds)
        30.days.inWholeMilliseconds
    else
        365.days.inWholeMilliseconds

    @PluralsRes val stringResId: Int
    when (minUnit) {
        1.seconds.inWholeMilliseconds -> stringResId = R.string.Less_than_a_minute_ago
        1.minutes.inWholeMilliseconds -> stringResId = R.plurals.minute_ago
        1.hours.inWholeMilliseconds -> stringResId = R.plurals.hour_ago
        1.days.inWholeMilliseconds -> stringResId = R.plurals.days_ago
        30.days.inWholeMilliseconds -> stringResId = R.plurals.months_ago
        else -> stringResId = R.plurals.years_ago
    }
    // The quantity is the whole number of units elapsed, rounded down: 90 minutes divided by one
    // hour gives 1. For the seconds case the else branch still runs, but its value is never used.
    val quantity: Long = when (minUnit) {
        1.minutes.inWholeMilliseconds -> timeAgoMillis / 1.minutes.inWholeMilliseconds
        1.hours.inWholeMilliseconds -> timeAgoMillis / 1.hours.inWholeMilliseconds
        1.days.inWholeMilliseconds -> timeAgoMillis / 1.days.inWholeMilliseconds
        30.days.inWholeMilliseconds -> timeAgoMillis / 30.days.inWholeMilliseconds
        else -> timeAgoMillis / 365.days.inWholeMilliseconds
    }

    // Under a minute uses a plain string; every other case passes the quantity both to select the
    // plural form and as the format argument.
    return if (minUnit == 1.seconds.inWholeMilliseconds)
        context.getString(stringResId)
    else
        context.resources.getQuantityString(stringResId, quantity.toInt(), quantity)
}

/**
 * A thread id joins the subreddit and post names with DELIMITER, whereas subreddit and user ids
 * are the bare name passed in.
 */
fun getSubscriptionThreadId(subredditName: String, postName: String): String {
    return "$subredditName$DELIMITER$postName"
}

fun getSubscriptionSubredditId(subredditName: String): String {
    return subredditName
}

fun getSubscriptionUserId(authorFullname: String): String {
    return authorFullname
}
