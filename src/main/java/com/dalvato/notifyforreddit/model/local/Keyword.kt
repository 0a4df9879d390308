/*
 * Couples a keyword string with its KeywordGroup; equals and hashCode both use the pair, so the
 * same text in another group is a different keyword.
 */
package com.dalvato.notifyforreddit.model.local

import com.dalvato.notifyforreddit.database.KeywordGroup

data class Keyword(
    val keyword: String = "",
    val keywordGroup: KeywordGroup
) {
    override fun equals(other: Any?): Boolean {
        if (other is Keyword)
            return this.keyword == other.keyword && this.keywordGroup == other.keywordGroup
        return false
    }

    override fun hashCode(): Int {
        return (keyword.hashCode() * 31) + (keywordGroup.hashCode() * 31)
    }
}
