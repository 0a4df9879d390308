/*
 * Supplies RedditAuthenticator objects for Dagger, each built around an AuthorizationRepository
 * taken from the injected provider when get() runs. create() wraps a provider in a new factory,
 * while newInstance() builds the authenticator straight from a repository already in hand.
 */
package com.dalvato.notifyforreddit.network;

import com.dalvato.notifyforreddit.repository.AuthorizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedditAuthenticator_Factory implements Factory<RedditAuthenticator> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RedditAuthenticator_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RedditAuthenticator get() {
    // Each call asks the provider anew, so the authenticator receives whatever repository the
    // provider yields at that moment.
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static RedditAuthenticator_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RedditAuthenticator_Factory(authorizationRepositoryProvider);
  }

  public static RedditAuthenticator newInstance(
      AuthorizationRepository authorizationRepository) {
    return new RedditAuthenticator(authorizationRepository);
  }
}
