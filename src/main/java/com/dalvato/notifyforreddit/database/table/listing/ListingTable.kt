/*
 * Listing record holding name and createdUtc, defaulting to empty and zero.
 */
package com.dalvato.notifyforreddit.database.table.listing

data class ListingTable(
    val name: String = "",
    val createdUtc: Long = 0,
)
