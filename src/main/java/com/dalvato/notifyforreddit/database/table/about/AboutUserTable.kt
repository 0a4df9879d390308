/*
 * Stored user details; all three fields default to empty strings.
 */
package com.dalvato.notifyforreddit.database.table.about

data class AboutUserTable(
    val fullname: String = "",
    val name: String = "",
    val iconUrl: String = ""
)
