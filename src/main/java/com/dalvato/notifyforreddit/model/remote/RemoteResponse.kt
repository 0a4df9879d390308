/*
 * Outermost wrapper around one RemoteData page; data defaults to null when omitted.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteResponse(
    val data: RemoteData? = null
)
