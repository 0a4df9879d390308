/*
 * List entries that are either an integer hint id or a keyword string.
 */
package com.dalvato.notifyforreddit.model.local

sealed class KeywordItem{

    data class Hint(val hintId: Int): KeywordItem()

    data class Keyword(val keyword: String): KeywordItem()
}
