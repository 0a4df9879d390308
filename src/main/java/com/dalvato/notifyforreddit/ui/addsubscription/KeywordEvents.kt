/*
 * Callback through which each keyword row reports a remove tap.
 */
package com.dalvato.notifyforreddit.ui.addsubscription

interface KeywordEvents {
    fun onRemoveKeywordClick(keyword: String)
}
