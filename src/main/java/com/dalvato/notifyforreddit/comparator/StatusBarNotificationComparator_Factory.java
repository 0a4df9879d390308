package com.dalvato.notifyforreddit.comparator;

import dagger.internal.Factory;

/**
 * Holds no dependencies, so one shared factory serves every request; each get() still returns a
 * new comparator.
 */
public final class StatusBatNotificationComparator_Factory implements Factory<StatusBatNotificationComparator> {
  @Override
  public StatusBatNotificationComparator get() {
    return newInstance();
  }

  public static StatusBatNotificationComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusBatNotificationComparator newInstance() {
    return new StatusBatNotificationComparator();
  }

  /**
   * Created on first use of create(); JVM class initialization makes this lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final StatusBatNotificationComparator_Factory INSTANCE = new StatusBatNotificationComparator_Factory();
  }
}
