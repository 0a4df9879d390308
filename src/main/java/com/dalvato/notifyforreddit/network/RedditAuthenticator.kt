/*
 * Handles 401 responses from the OAuth client. It discards the stored access token and re-signs
 * the failed request with a renewed one. It stops retrying once the chain of prior responses
 * reaches REDDIT_REFRESH_ACCESS_TOKEN_RETRY_LIMIT.
 */
package com.dalvato.notifyforreddit.network

import com.dalvato.notifyforreddit.repository.AuthorizationRepository
import com.dalvato.notifyforreddit.utils.REDDIT_REFRESH_ACCESS_TOKEN_RETRY_LIMIT

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class RedditAuthenticator @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
) : Authenticator {

    /**
     * The token is invalidated before the limit check, so even when this gives up the stale token
     * is cleared. Returning null tells OkHttp to stop and pass the 401 to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        authorizationRepository.invalidateAccessToken()
        return if (response.retryCount() >= REDDIT_REFRESH_ACCESS_TOKEN_RETRY_LIMIT) null
        else response.createSignedRequest()
    }

    /**
     * The count includes this response, so a first 401 counts 1 and a 401 on the first retry
     * counts 2.
     */
    private fun Response.retryCount() = generateSequence(this) { it.priorResponse }.count()

    /**
     * If refreshAccessToken throws, runCatching turns the failure into null, which also ends the
     * retries.
     */
    private fun Response.createSignedRequest(): Request? = synchronized(this) {
        runCatching {
            //check if access token present, otherwise renew authorization
            if (authorizationRepository.accessToken == null) {
                authorizationRepository.refreshAccessToken()
            }
            request.newBuilder()
                .header("Authorization", "bearer ${authorizationRepository.accessToken}")
                .build()
        }.getOrNull()
    }

}
