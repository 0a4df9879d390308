/*
 * Holds an access token's fields, all of them nullable, with its expiry stored as a Long.
 */
package com.dalvato.notifyforreddit.model.remote

data class RemoteAccessToken(
    val access_token: String?,
    val token_type: String?,
    val device_id: String?,
    val expires_in: Long?,
    val scope: String?
)
