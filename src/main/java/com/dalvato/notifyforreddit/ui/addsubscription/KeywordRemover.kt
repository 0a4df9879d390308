package com.dalvato.notifyforreddit.ui.addsubscription

import com.dalvato.notifyforreddit.model.local.Field
import com.dalvato.notifyforreddit.model.local.Keyword

internal object KeywordRemover: io.reactivex.rxjava3.functions.Function3<String, Map<String, Field>, ArrayList<Keyword>, ArrayList<Keyword>> {

    override fun apply(keyword: String, fields: Map<String, Field>, keywordList: ArrayList<Keyword>): ArrayList<Keyword> {
        // The cast throws if PROGRESS_BAR is missing or is not Field.General.
        val progressBar = fields[AddSubscriptionViewModel.PROGRESS_BAR] as Field.General

        // While the progress bar is hidden, keywords equal to the entered text are left out
        return if (!progressBar.isVisible) {
            // The match is exact and case-sensitive: entering "cat" removes "cat" but keeps "Cat".
            keywordList
                .filterTo(ArrayList()) {
                    it.keyword != keyword
                }
        } else {
            keywordList
        }
    }
}
