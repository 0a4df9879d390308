/*
 * Copies only the keywords whose keywordGroup is KeywordGroup.EXCLUDE into a new list and keeps
 * their order. The input list is left unchanged.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.model.local.Keyword

internal object ExcludedKeywordsFilter: io.reactivex.rxjava3.functions.Function<ArrayList<Keyword>, ArrayList<Keyword>> {

    override fun apply(keywords: ArrayList<Keyword>): ArrayList<Keyword> {
        return keywords
            .filterTo(ArrayList(keywords.size)) {
                it.keywordGroup == KeywordGroup.EXCLUDE
            }
    }
}
