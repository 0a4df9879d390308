/*
 * Maps a stored post type string back to its enum constant, returning NONE for any string that
 * matches no constant's value.
 */
package com.dalvato.notifyforreddit.database

enum class PostType(val value: String) {

    NEW("new"),

    HOT("hot"),

    TOP("top"),

    NONE("");

    companion object {

        fun from(value: String): PostType {
            return values().find { it.value == value } ?: NONE
        }

    }
}
