/*
 * Supplies AboutSubredditTableMapper objects to Dagger through one shared, argument-free factory;
 * get() builds a new mapper on every call rather than reusing one.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class AboutSubredditTableMapper_Factory implements Factory<AboutSubredditTableMapper> {
  @Override
  public AboutSubredditTableMapper get() {
    return newInstance();
  }

  public static AboutSubredditTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutSubredditTableMapper newInstance() {
    return new AboutSubredditTableMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and just once.
   */
  private static final class InstanceHolder {
    private static final AboutSubredditTableMapper_Factory INSTANCE = new AboutSubredditTableMapper_Factory();
  }
}
