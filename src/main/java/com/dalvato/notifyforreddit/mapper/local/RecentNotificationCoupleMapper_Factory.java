package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class RecentNotificationCoupleMapper_Factory implements Factory<RecentNotificationCoupleMapper> {
  @Override
  public RecentNotificationCoupleMapper get() {
    return newInstance();
  }

  public static RecentNotificationCoupleMapper_Factory create() {
    // All create calls share one factory. Each get still returns a separate
    // RecentNotificationCoupleMapper.
    return InstanceHolder.INSTANCE;
  }

  public static RecentNotificationCoupleMapper newInstance() {
    return new RecentNotificationCoupleMapper();
  }

  private static final class InstanceHolder {
    private static final RecentNotificationCoupleMapper_Factory INSTANCE = new RecentNotificationCoupleMapper_Factory();
  }
}
