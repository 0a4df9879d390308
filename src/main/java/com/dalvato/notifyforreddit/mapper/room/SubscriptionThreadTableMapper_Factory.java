/*
 * Supplies SubscriptionThreadTableMapper objects to Dagger. The mapper needs no dependencies, so a
 * single lazily built factory serves every caller, and each get() makes a fresh mapper.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class SubscriptionThreadTableMapper_Factory implements Factory<SubscriptionThreadTableMapper> {
  @Override
  public SubscriptionThreadTableMapper get() {
    return newInstance();
  }

  public static SubscriptionThreadTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionThreadTableMapper newInstance() {
    return new SubscriptionThreadTableMapper();
  }

  /**
   * Loading this nested class on first create() use is what builds the shared factory.
   */
  private static final class InstanceHolder {
    private static final SubscriptionThreadTableMapper_Factory INSTANCE = new SubscriptionThreadTableMapper_Factory();
  }
}
