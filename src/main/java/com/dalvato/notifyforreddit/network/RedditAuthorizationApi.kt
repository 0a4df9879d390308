/*
 * Builds a separate Retrofit client for the token endpoint, with the base URL overridable by the
 * reddit.authorization.url system property. This client has only the logger, with no
 * RedditInterceptor or RedditAuthenticator. So token requests carry no bearer header, and a 401
 * here is returned rather than retried.
 */
package com.dalvato.notifyforreddit.network

import com.dalvato.notifyforreddit.model.remote.RemoteAccessToken
import com.dalvato.notifyforreddit.utils.REDDIT_AUTHORIZATION_BASE_URL

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import io.reactivex.rxjava3.core.Single

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface RedditAuthorizationApi {

    companion object {

        fun create(
            logger: HttpLoggingInterceptor,
            callAdapterFactory: RxJava3CallAdapterFactory,
            converterFactory: GsonConverterFactory
        ): RedditAuthorizationApi {

            // This sets the level on the logger instance passed in, which the OAuth client may
            // share.
            logger.level = HttpLoggingInterceptor.Level.BASIC

            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .build()

            return Retrofit.Builder()
                .baseUrl(System.getProperty("reddit.authorization.url", REDDIT_AUTHORIZATION_BASE_URL))
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(RedditAuthorizationApi::class.java)
        }
    }

    /**
     * The caller builds the headers for each request. grant_type and device_id go in the URL query
     * even though the method is POST.
     */
    @POST("/api/v1/access_token")
    fun getAccessToken(
        @HeaderMap headers: Map<String, String>,
        @Query("grant_type") grantType: String,
        @Query("device_id") deviceId: String,
    ): Single<RemoteAccessToken>

}
