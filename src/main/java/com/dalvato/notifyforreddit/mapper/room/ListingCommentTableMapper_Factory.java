/*
 * Supplies ListingCommentTableMapper objects to Dagger. Since the mapper has no dependencies,
 * create() returns one shared factory, and get() delegates to newInstance() for a new mapper.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class ListingCommentTableMapper_Factory implements Factory<ListingCommentTableMapper> {
  @Override
  public ListingCommentTableMapper get() {
    return newInstance();
  }

  public static ListingCommentTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingCommentTableMapper newInstance() {
    return new ListingCommentTableMapper();
  }

  /**
   * Holds the single factory; the JVM builds it when create() first references INSTANCE, not when
   * the outer class loads.
   */
  private static final class InstanceHolder {
    private static final ListingCommentTableMapper_Factory INSTANCE = new ListingCommentTableMapper_Factory();
  }
}
