/*
 * Dagger factory that asks ApiModule for a Retrofit GsonConverterFactory, passing it the Gson
 * instance taken from the injected provider on each get.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  /**
   * The module instance is held so that its non-static provides method can be called.
   */
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvidesGsonConverterFactoryFactory(ApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static ApiModule_ProvidesGsonConverterFactoryFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(ApiModule instance, Gson gson) {
    // A null result from the module method is turned into a NullPointerException with the given
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
