/*
 * Creates AuthorizationRepository instances for Dagger by wrapping a single AuthorizationService
 * provider; get() resolves the service and hands it to newInstance(), which builds a new
 * repository on each call.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.service.AuthorizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationRepository_Factory implements Factory<AuthorizationRepository> {
  private final Provider<AuthorizationService> authorizationServiceProvider;

  public AuthorizationRepository_Factory(
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // The service is fetched on every call and not cached here, so its lifetime follows the
    // provider's binding.
    return newInstance(authorizationServiceProvider.get());
  }

  public static AuthorizationRepository_Factory create(
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new AuthorizationRepository_Factory(authorizationServiceProvider);
  }

  public static AuthorizationRepository newInstance(
      AuthorizationService authorizationService) {
    return new AuthorizationRepository(authorizationService);
  }
}
