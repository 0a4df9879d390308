/*
 * Provides the application's Gson instance to Dagger by delegating to ApiModule.providesGson; each
 * get() call asks the module again rather than caching a result.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_ProvidesGsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static ApiModule_ProvidesGsonFactory create(ApiModule module) {
    return new ApiModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(ApiModule instance) {
    // A null result from the module throws NullPointerException with this message instead of being
    // handed to callers.
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
