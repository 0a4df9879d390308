/*
 * Dagger factory for the HTTP logging interceptor; it has no dependencies, so get simply calls
 * providesLoggerInterceptor on the stored ApiModule.
 */
package com.dalvato.notifyforreddit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvidesLoggerInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvidesLoggerInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggerInterceptor(module);
  }

  public static ApiModule_ProvidesLoggerInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvidesLoggerInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesLoggerInterceptor(ApiModule instance) {
    // Each call reaches the module method again, and ApiModule decides whether the interceptor is
    // new each time. A null result throws instead of being returned.
    return Preconditions.checkNotNull(instance.providesLoggerInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
