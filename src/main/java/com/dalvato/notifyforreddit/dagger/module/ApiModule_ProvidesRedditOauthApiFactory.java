/*
 * Dagger factory that builds a RedditApi through ApiModule.providesRedditOauthApi. It holds
 * providers for a logging interceptor, a RedditInterceptor, a RedditAuthenticator, an RxJava 3
 * call adapter factory and a Gson converter factory. get resolves all five and passes them,
 * together with the module, to the static providesRedditOauthApi. That method calls the module
 * method and throws if it returns null.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.network.RedditApi;
import com.dalvato.notifyforreddit.network.RedditAuthenticator;
import com.dalvato.notifyforreddit.network.RedditInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvidesRedditOauthApiFactory implements Factory<RedditApi> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> loggerProvider;

  /**
   * Compared with the authorization API factory, these two extra providers supply the request
   * interceptor and the authenticator that the module receives when it builds this RedditApi.
   */
  private final Provider<RedditInterceptor> redditInterceptorProvider;

  private final Provider<RedditAuthenticator> redditAuthenticatorProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApiModule_ProvidesRedditOauthApiFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<RedditInterceptor> redditInterceptorProvider,
      Provider<RedditAuthenticator> redditAuthenticatorProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.redditInterceptorProvider = redditInterceptorProvider;
    this.redditAuthenticatorProvider = redditAuthenticatorProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public RedditApi get() {
    // Each get resolves all five providers in field order before the module is called, so a
    // provider that throws stops the build before ApiModule receives any argument.
    return providesRedditOauthApi(module, loggerProvider.get(), redditInterceptorProvider.get(), redditAuthenticatorProvider.get(), callAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Only stores the module and the providers; nothing is resolved at creation time.
   */
  public static ApiModule_ProvidesRedditOauthApiFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> loggerProvider,
      Provider<RedditInterceptor> redditInterceptorProvider,
      Provider<RedditAuthenticator> redditAuthenticatorProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvidesRedditOauthApiFactory(module, loggerProvider, redditInterceptorProvider, redditAuthenticatorProvider, callAdapterFactoryProvider, converterFactoryProvider);
  }

  /**
   * The fourth parameter is named authenticator but receives the value from
   * redditAuthenticatorProvider. The argument order is fixed by the module method's signature.
   */
  public static RedditApi providesRedditOauthApi(ApiModule instance, HttpLoggingInterceptor logger,
      RedditInterceptor redditInterceptor, RedditAuthenticator authenticator,
      RxJava3CallAdapterFactory callAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(instance.providesRedditOauthApi(logger, redditInterceptor, authenticator, callAdapterFactory, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
