/*
 * Supplies NotificationCreator objects to Dagger by passing the Context from its provider to the
 * constructor; every get call fetches the Context again and returns a new creator.
 */
package com.dalvato.notifyforreddit.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCreator_Factory implements Factory<NotificationCreator> {
  private final Provider<Context> contextProvider;

  public NotificationCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCreator get() {
    // Nothing is cached, so two calls give two creators even when the Context is shared.
    return newInstance(contextProvider.get());
  }

  public static NotificationCreator_Factory create(Provider<Context> contextProvider) {
    return new NotificationCreator_Factory(contextProvider);
  }

  /**
   * Direct construction from a ready Context; get delegates here.
   */
  public static NotificationCreator newInstance(Context context) {
    return new NotificationCreator(context);
  }
}
