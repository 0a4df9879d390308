/*
 * Dagger factory that builds the RedditAuthorizationApi through ApiModule from three parts: a
 * logging interceptor, an RxJava 3 call adapter factory and a Gson converter factory. get takes
 * each part from its provider and passes them in that order to the static
 * providesRedditAuthorizationApi. That method calls the module and throws on a null result.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.network.RedditAuthorizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvidesRedditAuthorizationApiFactory implements Factory<RedditAuthorizationApi> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  /**
   * Only the module and the three providers are stored; no provider is called until get.
   */
  public ApiModule_ProvidesRedditAuthorizationApiFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public RedditAuthorizationApi get() {
    // Unlike the OAuth RedditApi factory, no request interceptor or authenticator is passed here.
    // This API is built only from logging, call adaptation and JSON conversion.
    return providesRedditAuthorizationApi(module, loggerProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvidesRedditAuthorizationApiFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvidesRedditAuthorizationApiFactory(module, loggerProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * The argument order of logger, call adapter and converter must match
   * ApiModule.providesRedditAuthorizationApi. All three types differ, so a mismatch fails
   * compilation.
   */
  public static RedditAuthorizationApi providesRedditAuthorizationApi(ApiModule instance,
      HttpLoggingInterceptor logger, RxJava3CallAdapterFactory callAdapterFactory,
      GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(instance.providesRedditAuthorizationApi(logger, callAdapterFactory, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
