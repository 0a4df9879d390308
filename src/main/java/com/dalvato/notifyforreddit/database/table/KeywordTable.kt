/*
 * Holds one keyword and its group, identified by a required keywordId.
 */
package com.dalvato.notifyforreddit.database.table

data class KeywordTable constructor(
    val keywordId: String,

    val keyword: String = "",

    val group: String = ""
)
