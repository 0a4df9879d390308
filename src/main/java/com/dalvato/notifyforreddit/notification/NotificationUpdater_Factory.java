/*
 * Supplies NotificationUpdater objects to Dagger by passing the Context from its provider to the
 * constructor; each get call fetches the Context again and builds a new updater.
 */
package com.dalvato.notifyforreddit.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationUpdater_Factory implements Factory<NotificationUpdater> {
  private final Provider<Context> contextProvider;

  public NotificationUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationUpdater get() {
    // No instance is held, so every call gives a separate updater, and the Context it gets depends
    // on the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static NotificationUpdater_Factory create(Provider<Context> contextProvider) {
    return new NotificationUpdater_Factory(contextProvider);
  }

  /**
   * Builds the updater from a Context already in hand, without the provider.
   */
  public static NotificationUpdater newInstance(Context context) {
    return new NotificationUpdater(context);
  }
}
