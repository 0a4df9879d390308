/*
 * Dagger factory that produces a WorkManager Configuration: get obtains a MyDelegateWorkerFactory
 * from its provider and passes it to AppModule.provideWorkManagerConfiguration. Configuration is
 * also the type that RedditNotificationsApplication_MembersInjector writes into the application's
 * workerConfiguration field.
 */
package com.dalvato.notifyforreddit.dagger.module;

import androidx.work.Configuration;

import com.dalvato.notifyforreddit.dagger.MyDelegateWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  /**
   * The field is named delegating, while its type is MyDelegateWorkerFactory; it is the only input
   * the module method receives.
   */
  private final Provider<MyDelegateWorkerFactory> myDelegatingWorkerFactoryProvider;

  public AppModule_ProvideWorkManagerConfigurationFactory(AppModule module,
      Provider<MyDelegateWorkerFactory> myDelegatingWorkerFactoryProvider) {
    this.module = module;
    this.myDelegatingWorkerFactoryProvider = myDelegatingWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkManagerConfiguration(module, myDelegatingWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideWorkManagerConfigurationFactory create(AppModule module,
      Provider<MyDelegateWorkerFactory> myDelegatingWorkerFactoryProvider) {
    return new AppModule_ProvideWorkManagerConfigurationFactory(module, myDelegatingWorkerFactoryProvider);
  }

  /**
   * Static form for callers that already hold the worker factory; a null from the module throws
   * here.
   */
  public static Configuration provideWorkManagerConfiguration(AppModule instance,
      MyDelegateWorkerFactory myDelegatingWorkerFactory) {
    return Preconditions.checkNotNull(instance.provideWorkManagerConfiguration(myDelegatingWorkerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
