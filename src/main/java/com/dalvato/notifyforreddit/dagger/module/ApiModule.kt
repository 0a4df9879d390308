/*
 * Builds the shared pieces for the two Reddit APIs: one logging interceptor, one RxJava 3 call
 * adapter factory and one Gson converter factory each. Both API factories receive all three.
 * Because they share the same converter, both APIs parse with the custom RemoteResponse and
 * RemoteChild deserializers. Only the OAuth API also receives the request interceptor and
 * authenticator.
 */
package com.dalvato.notifyforreddit.dagger.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.network.RedditAuthenticator
import com.dalvato.notifyforreddit.network.RedditAuthorizationApi
import com.dalvato.notifyforreddit.network.RedditInterceptor
import com.dalvato.notifyforreddit.network.deserializer.RemoteChildDeserializer
import com.dalvato.notifyforreddit.network.deserializer.ResponseDeserializer
import dagger.Module
import dagger.Provides
import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    /**
     * Built with the library's default level, which logs nothing until a level is set on it. As a
     * singleton, the same instance goes to both APIs.
     */
    @Singleton
    @Provides
    fun providesLoggerInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Singleton
    @Provides
    fun providesRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    /**
     * registerTypeAdapter matches only the exact class given, so a subclass of RemoteResponse or
     * RemoteChild would be parsed by Gson's default reflection instead.
     */
    @Singleton
    @Provides
    fun providesGson(): Gson = GsonBuilder()
            .registerTypeAdapter(
                    RemoteResponse::class.java,
                    ResponseDeserializer()
            )
            .registerTypeAdapter(
                    RemoteChild::class.java,
                    RemoteChildDeserializer()
            )
            .create()

    @Singleton
    @Provides
    fun providesGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun providesRedditAuthorizationApi(
            logger: HttpLoggingInterceptor,
            callAdapterFactory: RxJava3CallAdapterFactory,
            converterFactory: GsonConverterFactory
    ): RedditAuthorizationApi = RedditAuthorizationApi.create(logger, callAdapterFactory, converterFactory)

    /**
     * Differs from the authorization API only by the RedditInterceptor and RedditAuthenticator,
     * which Dagger must be able to construct for this provider to resolve.
     */
    @Singleton
    @Provides
    fun providesRedditOauthApi(
            logger: HttpLoggingInterceptor,
            redditInterceptor: RedditInterceptor,
            redditAuthenticator: RedditAuthenticator,
            callAdapterFactory: RxJava3CallAdapterFactory,
            converterFactory: GsonConverterFactory
    ): RedditApi = RedditApi.create(
            logger,
            redditInterceptor,
            redditAuthenticator,
            callAdapterFactory,
            converterFactory
    )

}
