/*
 * Supplies AuthorizationServiceImpl objects to Dagger from two providers, one for the
 * RedditAuthorizationApi and one for the mapper from RemoteAccessToken to AccessToken. Each get
 * call draws a fresh value from both providers and passes them to newInstance, so this class
 * caches nothing and every call yields a distinct service.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.AccessToken;
import com.dalvato.notifyforreddit.model.remote.RemoteAccessToken;
import com.dalvato.notifyforreddit.network.RedditAuthorizationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationServiceImpl_Factory implements Factory<AuthorizationServiceImpl> {
  private final Provider<RedditAuthorizationApi> redditAuthorizationApiProvider;

  private final Provider<Mapper<RemoteAccessToken, AccessToken>> accessTokenMapperProvider;

  public AuthorizationServiceImpl_Factory(
      Provider<RedditAuthorizationApi> redditAuthorizationApiProvider,
      Provider<Mapper<RemoteAccessToken, AccessToken>> accessTokenMapperProvider) {
    this.redditAuthorizationApiProvider = redditAuthorizationApiProvider;
    this.accessTokenMapperProvider = accessTokenMapperProvider;
  }

  @Override
  public AuthorizationServiceImpl get() {
    // Both providers are queried on every call, API first, so whether services share one API or
    // mapper depends only on how those providers are scoped.
    return newInstance(redditAuthorizationApiProvider.get(), accessTokenMapperProvider.get());
  }

  public static AuthorizationServiceImpl_Factory create(
      Provider<RedditAuthorizationApi> redditAuthorizationApiProvider,
      Provider<Mapper<RemoteAccessToken, AccessToken>> accessTokenMapperProvider) {
    // Equivalent to the public constructor; neither checks for null, so a null provider only fails
    // once get calls it.
    return new AuthorizationServiceImpl_Factory(redditAuthorizationApiProvider, accessTokenMapperProvider);
  }

  /**
   * Builds the service straight from ready values and skips the providers; get routes through
   * here.
   */
  public static AuthorizationServiceImpl newInstance(RedditAuthorizationApi redditAuthorizationApi,
      Mapper<RemoteAccessToken, AccessToken> accessTokenMapper) {
    return new AuthorizationServiceImpl(redditAuthorizationApi, accessTokenMapper);
  }
}
