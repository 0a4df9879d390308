/*
 * Supplies SelectThreadMapper instances without dependencies. create always returns the same
 * factory object, and each get builds a new mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class SelectThreadMapper_Factory implements Factory<SelectThreadMapper> {
  @Override
  public SelectThreadMapper get() {
    return newInstance();
  }

  public static SelectThreadMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectThreadMapper newInstance() {
    return new SelectThreadMapper();
  }

  /**
   * The factory singleton is created when this holder class first loads.
   */
  private static final class InstanceHolder {
    private static final SelectThreadMapper_Factory INSTANCE = new SelectThreadMapper_Factory();
  }
}
