/*
 * Dagger factory for the SchedulerProvider type that MyDelegateWorkerFactory receives; get has no
 * dependencies and calls providesSchedulerProvider on the stored AppModule.
 */
package com.dalvato.notifyforreddit.dagger.module;

import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static AppModule_ProvidesSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerProviderFactory(module);
  }

  public static SchedulerProvider providesSchedulerProvider(AppModule instance) {
    // The module method decides whether each call yields a new SchedulerProvider; this wrapper
    // only rejects null by throwing.
    return Preconditions.checkNotNull(instance.providesSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
