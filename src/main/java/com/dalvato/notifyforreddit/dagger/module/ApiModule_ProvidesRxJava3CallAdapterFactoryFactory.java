/*
 * Dagger factory for the RxJava 3 Retrofit call adapter factory, which both API factories in this
 * package take as an input. get calls the module method with no arguments.
 */
package com.dalvato.notifyforreddit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

public final class ApiModule_ProvidesRxJava3CallAdapterFactoryFactory implements Factory<RxJava3CallAdapterFactory> {
  private final ApiModule module;

  public ApiModule_ProvidesRxJava3CallAdapterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RxJava3CallAdapterFactory get() {
    return providesRxJava3CallAdapterFactory(module);
  }

  public static ApiModule_ProvidesRxJava3CallAdapterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvidesRxJava3CallAdapterFactoryFactory(module);
  }

  public static RxJava3CallAdapterFactory providesRxJava3CallAdapterFactory(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.providesRxJava3CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
