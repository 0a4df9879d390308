/*
 * Supplies RedditInterceptor objects for Dagger, each built around an AuthorizationRepository.
 * get() resolves the repository from its provider on every call, and newInstance() lets a caller
 * pass a repository directly.
 */
package com.dalvato.notifyforreddit.network;

import com.dalvato.notifyforreddit.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedditInterceptor_Factory implements Factory<RedditInterceptor> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RedditInterceptor_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RedditInterceptor get() {
    // The repository is looked up per call rather than cached, so each interceptor gets the
    // provider's current result.
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static RedditInterceptor_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RedditInterceptor_Factory(authorizationRepositoryProvider);
  }

  public static RedditInterceptor newInstance(AuthorizationRepository authorizationRepository) {
    return new RedditInterceptor(authorizationRepository);
  }
}
