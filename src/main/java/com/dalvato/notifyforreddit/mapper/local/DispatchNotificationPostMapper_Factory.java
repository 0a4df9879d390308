package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class DispatchNotificationPostMapper_Factory implements Factory<DispatchNotificationPostMapper> {
  @Override
  public DispatchNotificationPostMapper get() {
    return newInstance();
  }

  public static DispatchNotificationPostMapper_Factory create() {
    // All create calls share one factory. Each get still returns a separate
    // DispatchNotificationPostMapper.
    return InstanceHolder.INSTANCE;
  }

  public static DispatchNotificationPostMapper newInstance() {
    return new DispatchNotificationPostMapper();
  }

  private static final class InstanceHolder {
    private static final DispatchNotificationPostMapper_Factory INSTANCE = new DispatchNotificationPostMapper_Factory();
  }
}
