/*
 * Supplies RecentNotificationPostMapper instances. With no dependencies, one shared factory is
 * returned by create, and each get builds a separate mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class RecentNotificationPostMapper_Factory implements Factory<RecentNotificationPostMapper> {
  @Override
  public RecentNotificationPostMapper get() {
    return newInstance();
  }

  public static RecentNotificationPostMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentNotificationPostMapper newInstance() {
    return new RecentNotificationPostMapper();
  }

  /**
   * INSTANCE is initialised when this holder is first touched, which happens in create.
   */
  private static final class InstanceHolder {
    private static final RecentNotificationPostMapper_Factory INSTANCE = new RecentNotificationPostMapper_Factory();
  }
}
