/*
 * Supplies SubscriptionUserTableMapper objects to Dagger. One shared factory comes from create(),
 * while get() and newInstance() each construct a new mapper without arguments.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class SubscriptionUserTableMapper_Factory implements Factory<SubscriptionUserTableMapper> {
  @Override
  public SubscriptionUserTableMapper get() {
    return newInstance();
  }

  public static SubscriptionUserTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionUserTableMapper newInstance() {
    return new SubscriptionUserTableMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class and is returned by later
   * calls.
   */
  private static final class InstanceHolder {
    private static final SubscriptionUserTableMapper_Factory INSTANCE = new SubscriptionUserTableMapper_Factory();
  }
}
