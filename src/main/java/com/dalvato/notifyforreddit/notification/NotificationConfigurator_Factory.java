/*
 * Supplies NotificationConfigurator objects to Dagger by handing the Context from its provider to
 * the constructor; each get call asks the provider again and builds a new configurator.
 */
package com.dalvato.notifyforreddit.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationConfigurator_Factory implements Factory<NotificationConfigurator> {
  private final Provider<Context> contextProvider;

  public NotificationConfigurator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationConfigurator get() {
    // The Context is looked up per call, so which Context a configurator holds depends on the
    // provider's binding.
    return newInstance(contextProvider.get());
  }

  public static NotificationConfigurator_Factory create(Provider<Context> contextProvider) {
    return new NotificationConfigurator_Factory(contextProvider);
  }

  /**
   * Builds the configurator from a Context already in hand and skips the provider.
   */
  public static NotificationConfigurator newInstance(Context context) {
    return new NotificationConfigurator(context);
  }
}
