/*
 * Supplies SubscriptionSubredditTableMapper objects to Dagger. create() returns one shared
 * factory, and get() builds a new mapper through newInstance() with no arguments.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class SubscriptionSubredditTableMapper_Factory implements Factory<SubscriptionSubredditTableMapper> {
  @Override
  public SubscriptionSubredditTableMapper get() {
    return newInstance();
  }

  public static SubscriptionSubredditTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionSubredditTableMapper newInstance() {
    return new SubscriptionSubredditTableMapper();
  }

  /**
   * The JVM runs this holder's initializer on the first create() call, so INSTANCE is made once
   * and then reused.
   */
  private static final class InstanceHolder {
    private static final SubscriptionSubredditTableMapper_Factory INSTANCE = new SubscriptionSubredditTableMapper_Factory();
  }
}
