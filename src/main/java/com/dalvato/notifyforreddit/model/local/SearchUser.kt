/*
 * Immutable user record; data class equality compares all three string fields.
 */
package com.dalvato.notifyforreddit.model.local

data class SearchUser(
    val authorFullname: String,
    val name: String,
    val iconUrl: String
)
