/*
 * Adds an Authorization bearer header with the currently stored access token to each request that
 * goes through the OAuth client. header() replaces any existing Authorization value rather than
 * adding a second one.
 */
package com.dalvato.notifyforreddit.network

import com.dalvato.notifyforreddit.repository.AuthorizationRepository

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class RedditInterceptor @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        return chain.proceed(chain.request().signedRequest())
    }

    private fun Request.signedRequest(): Request {
        // With no stored token the header is still sent, with nothing after "bearer ". If the
        // server rejects that with a 401, OkHttp hands the response to RedditAuthenticator, which
        // obtains a token.
        val accessToken = authorizationRepository.accessToken ?: ""
        return newBuilder()
            .header("Authorization", "bearer $accessToken")
            .build()
    }
}
