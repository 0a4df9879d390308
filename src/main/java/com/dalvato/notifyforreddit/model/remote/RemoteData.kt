/*
 * One page of children plus an optional after cursor, which defaults to null.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteData(
    val after: String? = null,
    val children: List<RemoteChild>?,
)
