/*
 * Builds the Retrofit client for the OAuth-authenticated Reddit endpoints and declares the GET
 * calls it exposes as RxJava Singles. Every call passes through the logger, then
 * RedditInterceptor, which adds the bearer header. When a call gets a 401, OkHttp asks
 * RedditAuthenticator for a retried request. The supplied Gson converter parses the bodies.
 */
package com.dalvato.notifyforreddit.network

import com.dalvato.notifyforreddit.model.remote.RemoteAuthor
import com.dalvato.notifyforreddit.model.remote.RemoteAutocompleteSubreddits
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import com.dalvato.notifyforreddit.utils.REDDIT_OAUTH_BASE_URL

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import io.reactivex.rxjava3.core.Single

import java.util.HashMap

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RedditApi {

    companion object {
        fun create(
            logger: HttpLoggingInterceptor,
            redditInterceptor: RedditInterceptor,
            redditAuthenticator: RedditAuthenticator,
            callAdapterFactory: RxJava3CallAdapterFactory,
            converterFactory: GsonConverterFactory
        ): RedditApi {

            // This changes the shared interceptor instance passed in, so any other client that
            // uses the same logger also gets BASIC.
            logger.level = HttpLoggingInterceptor.Level.BASIC

            // Interceptors run in the order they were added, so the logger sees each request
            // before RedditInterceptor attaches the Authorization header.
            val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(redditInterceptor)
                .authenticator(redditAuthenticator)
                .build()

            // The system property can override the base URL, for example to point at a local
            // server. Without it, REDDIT_OAUTH_BASE_URL is used.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("reddit.oauth.url", REDDIT_OAUTH_BASE_URL))
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(RedditApi::class.java)
        }
    }

    /**
     * Retrofit drops null query parameters, so a null after or limit leaves that parameter off the
     * URL entirely.
     */
    @GET("/r/{subreddit}/{post_type}.json")
    fun getThreads(
        @Path("subreddit") subreddit: String,
        @Path("post_type") postType: String,
        @Query("after") after: String?,
        @Query("limit") limit: Int?
    ): Single<RemoteResponse>

    /**
     * The body is a JSON array, so each element becomes its own RemoteResponse in the returned
     * list.
     */
    @GET("/r/{subreddit}/comments/{thread_id}.json")
    fun getThreadListings(
        @Path("subreddit") subreddit: String,
        @Path("thread_id") threadId: String,
        @Query("sort") postType: String
    ): Single<List<RemoteResponse>>

    @GET("/user/{user_name}/overview.json")
    fun getUserListings(
        @Path("user_name") userName: String,
        @Query("sort") postType: String
    ): Single<RemoteResponse>

    /**
     * The query takes several names joined by commas, so one request fetches many items at once.
     */
    @GET("/api/info/.json")
    fun getListingsInfoById(
        @Query("id") commaSeparatedNames: String,
    ): Single<RemoteResponse>

    @GET("/api/subreddit_autocomplete.json")
    fun getAutocompleteSubreddits(
        @Query("query") query: String,
        @Query("include_over_18") includeOver18: String,
        @Query("limit") limit: Int,
    ): Single<RemoteAutocompleteSubreddits>

    @GET("/users/search.json")
    fun getUsersByQuery(
        @Query("q") query: String,
        @Query("limit") limit: Int
    ): Single<RemoteResponse>

    /**
     * The response is a map whose keys are the requested ids and whose values are the matching
     * authors.
     */
    @GET("/api/user_data_by_account_ids.json")
    fun getAuthorsInfo(
        @Query("ids") commaSeparatedFullNames: String,
    ): Single<HashMap<String, RemoteAuthor>>
}
