/*
 * Supplies DispatchNotificationCommentMapper instances. It takes no dependencies, so create hands
 * back one shared factory, while every get still constructs a new mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class DispatchNotificationCommentMapper_Factory implements Factory<DispatchNotificationCommentMapper> {
  @Override
  public DispatchNotificationCommentMapper get() {
    return newInstance();
  }

  public static DispatchNotificationCommentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatchNotificationCommentMapper newInstance() {
    return new DispatchNotificationCommentMapper();
  }

  /**
   * Lazy holder: the factory object is built the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DispatchNotificationCommentMapper_Factory INSTANCE = new DispatchNotificationCommentMapper_Factory();
  }
}
