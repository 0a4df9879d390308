/*
 * Supplies AboutUserTableMapper objects to Dagger. create() hands back one shared factory, and
 * get() and newInstance() each construct a new mapper without arguments.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class AboutUserTableMapper_Factory implements Factory<AboutUserTableMapper> {
  @Override
  public AboutUserTableMapper get() {
    return newInstance();
  }

  public static AboutUserTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutUserTableMapper newInstance() {
    return new AboutUserTableMapper();
  }

  /**
   * INSTANCE is created on the first create() call, when the JVM initializes this holder class,
   * and is reused by later calls.
   */
  private static final class InstanceHolder {
    private static final AboutUserTableMapper_Factory INSTANCE = new AboutUserTableMapper_Factory();
  }
}
