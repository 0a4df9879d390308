/*
 * Puts a hint for R.string.include at index 0 of a non-empty list, changing that same list in
 * place and returning it.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.KeywordItem

internal object IncludeHintInserter: io.reactivex.rxjava3.functions.Function<ArrayList<KeywordItem>, ArrayList<KeywordItem>> {
    override fun apply(items: ArrayList<KeywordItem>): ArrayList<KeywordItem> {

        // An empty list stays empty, so the hint only appears above keywords.
        if (items.isNotEmpty()) {
            items.add(0, KeywordItem.Hint(R.string.include))
        }

        return items
    }
}
