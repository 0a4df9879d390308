/*
 * Maps a stored keyword group string back to its enum constant, returning NONE for any string that
 * matches no constant's value.
 */
package com.dalvato.notifyforreddit.database

enum class KeywordGroup(val value: String) {

    INCLUDE("include"),

    EXCLUDE("exclude"),

    NONE("");

    companion object {

        fun from(value: String): KeywordGroup {
            return values().find { it.value == value } ?: NONE
        }

    }
}
