/*
 * Supplies AccessTokenMapper instances. The mapper has no dependencies, so one shared factory
 * serves every request and each get builds a new mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class AccessTokenMapper_Factory implements Factory<AccessTokenMapper> {
  @Override
  public AccessTokenMapper get() {
    return newInstance();
  }

  public static AccessTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessTokenMapper newInstance() {
    return new AccessTokenMapper();
  }

  /**
   * The holder class delays creating the single factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final AccessTokenMapper_Factory INSTANCE = new AccessTokenMapper_Factory();
  }
}
