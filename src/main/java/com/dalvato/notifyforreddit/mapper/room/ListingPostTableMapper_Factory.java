/*
 * Supplies ListingPostTableMapper objects to Dagger. The factory itself is a lazily built
 * singleton reached through create(), and each get() returns a newly constructed mapper.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class ListingPostTableMapper_Factory implements Factory<ListingPostTableMapper> {
  @Override
  public ListingPostTableMapper get() {
    return newInstance();
  }

  public static ListingPostTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingPostTableMapper newInstance() {
    return new ListingPostTableMapper();
  }

  /**
   * Holder class defers building INSTANCE until create() first asks for it.
   */
  private static final class InstanceHolder {
    private static final ListingPostTableMapper_Factory INSTANCE = new ListingPostTableMapper_Factory();
  }
}
