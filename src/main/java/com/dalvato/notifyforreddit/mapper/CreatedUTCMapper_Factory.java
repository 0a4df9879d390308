/*
 * Supplies CreatedUTCMapper instances that each need a Context. The Context comes from an injected
 * Provider, and every get call builds a new mapper.
 */
package com.dalvato.notifyforreddit.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatedUTCMapper_Factory implements Factory<CreatedUTCMapper> {
  private final Provider<Context> contextProvider;

  public CreatedUTCMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreatedUTCMapper get() {
    // Asks the provider for a Context on every call and caches neither the Context nor the mapper.
    return newInstance(contextProvider.get());
  }

  public static CreatedUTCMapper_Factory create(Provider<Context> contextProvider) {
    return new CreatedUTCMapper_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the mapper directly, without a Provider.
   */
  public static CreatedUTCMapper newInstance(Context context) {
    return new CreatedUTCMapper(context);
  }
}
