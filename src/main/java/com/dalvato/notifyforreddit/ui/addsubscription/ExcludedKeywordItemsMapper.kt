/*
 * Builds a new list of KeywordItem.Keyword entries, one per Keyword, carrying only its keyword
 * text and keeping the input order. An empty input gives an empty list.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.model.local.KeywordItem

internal object ExcludedKeywordItemsMapper: io.reactivex.rxjava3.functions.Function<ArrayList<Keyword>, ArrayList<KeywordItem>> {
    override fun apply(keywords: ArrayList<Keyword>): ArrayList<KeywordItem> {
        return keywords.mapTo(ArrayList(keywords.size)) {
            KeywordItem.Keyword(it.keyword)
        }
    }
}
