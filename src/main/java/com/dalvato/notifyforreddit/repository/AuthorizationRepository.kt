/*
 * Fetches an OAuth access token and keeps it in memory for the rest of the app. refreshAccessToken
 * blocks until the token request finishes, and invalidateAccessToken clears the token, so it stays
 * null until the next refresh.
 */
package com.dalvato.notifyforreddit.repository

import android.util.Base64
import com.dalvato.notifyforreddit.service.AuthorizationService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthorizationRepository @Inject constructor(
    private val authorizationService: AuthorizationService
) {
    var accessToken: String? = null
        private set


    fun refreshAccessToken() {
        val grantType = "https://oauth.reddit.com/grants/installed_client"
        val deviceId = "DO_NOT_TRACK_THIS_DEVICE"
        val authorizationString = "CLIENT_ID_PLACEHOLDER:"
        // NO_WRAP keeps the Base64 output free of line breaks, which would otherwise corrupt the
        // Basic Authorization header.
        val auth = Base64.encodeToString(authorizationString.toByteArray(), Base64.NO_WRAP)
        val headers = mapOf(
            "Accept" to " application/json",
            "User-Agent" to "Listing-Notifications",
            "Authorization" to "Basic $auth"
        )

        // blockingGet runs on the calling thread. If the request fails, the error is thrown from
        // this method and accessToken keeps its previous value.
        accessToken = authorizationService.getAccessToken(
            headers = headers,
            grantType = grantType,
            deviceId = deviceId
        )
            .map { it.accessToken }
            .blockingGet()
    }


    fun invalidateAccessToken() {
        accessToken = null
    }
}
