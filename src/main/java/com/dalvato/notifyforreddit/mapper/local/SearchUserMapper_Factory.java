/*
 * Supplies SearchUserMapper instances. It needs no dependencies, so create returns one shared
 * factory, and each get makes a new mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class SearchUserMapper_Factory implements Factory<SearchUserMapper> {
  @Override
  public SearchUserMapper get() {
    return newInstance();
  }

  public static SearchUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchUserMapper newInstance() {
    return new SearchUserMapper();
  }

  /**
   * Delays building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final SearchUserMapper_Factory INSTANCE = new SearchUserMapper_Factory();
  }
}
