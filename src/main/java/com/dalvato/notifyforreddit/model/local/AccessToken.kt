/*
 * Holds an access token together with its type, device id, lifetime and scope.
 */
package com.dalvato.notifyforreddit.model.local

data class AccessToken(
    val accessToken: String = "",
    val tokenType: String = "",
    val deviceId: String = "",
    val expiresIn: Long = 0L,
    val scope: String = ""
)
