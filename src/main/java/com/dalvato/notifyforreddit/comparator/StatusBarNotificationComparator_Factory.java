/*
 * Dagger factory for the comparator: get delegates to newInstance, which builds a new comparator
 * on every call, while create always returns the one shared factory.
 */
package com.dalvato.notifyforreddit.comparator;

import dagger.internal.Factory;

public final class StatusBarNotificationComparator_Factory implements Factory<StatusBarNotificationComparator> {
  @Override
  public StatusBarNotificationComparator get() {
    return newInstance();
  }

  public static StatusBarNotificationComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBarNotificationComparator newInstance() {
    return new StatusBarNotificationComparator();
  }

  /**
   * The holder class defers building that single factory until create first reads INSTANCE,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final StatusBarNotificationComparator_Factory INSTANCE = new StatusBarNotificationComparator_Factory();
  }
}
