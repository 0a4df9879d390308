/*
 * Supplies RecentNotificationThreesomeMapper instances without dependencies. A single lazily
 * created factory is shared through create, and every get call still returns a newly constructed
 * mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class RecentNotificationThreesomeMapper_Factory implements Factory<RecentNotificationThreesomeMapper> {
  @Override
  public RecentNotificationThreesomeMapper get() {
    return newInstance();
  }

  public static RecentNotificationThreesomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentNotificationThreesomeMapper newInstance() {
    return new RecentNotificationThreesomeMapper();
  }

  /**
   * Holder idiom: class loading creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final RecentNotificationThreesomeMapper_Factory INSTANCE = new RecentNotificationThreesomeMapper_Factory();
  }
}
