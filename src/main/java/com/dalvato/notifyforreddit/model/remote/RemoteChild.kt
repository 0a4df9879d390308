/*
 * Pairs a kind string with child data; both default to null when they are not given.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteChild(
        val kind: String? = null,
        val data: RemoteChildData? = null
)
