/*
 * Supplies AboutUserListTableMapper objects to Dagger. The mapper takes no dependencies, so one
 * shared factory serves all callers while get() returns a fresh mapper each time.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class AboutUserListTableMapper_Factory implements Factory<AboutUserListTableMapper> {
  @Override
  public AboutUserListTableMapper get() {
    return newInstance();
  }

  public static AboutUserListTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutUserListTableMapper newInstance() {
    return new AboutUserListTableMapper();
  }

  /**
   * Nested holder delays building the shared factory until create() first touches INSTANCE; class
   * initialization runs once per class loader.
   */
  private static final class InstanceHolder {
    private static final AboutUserListTableMapper_Factory INSTANCE = new AboutUserListTableMapper_Factory();
  }
}
