/*
 * Supplies KeywordTableMapper objects to Dagger. A single factory instance is shared through
 * create(), and each get() call makes a new mapper with no arguments.
 */
package com.dalvato.notifyforreddit.mapper.room;

import dagger.internal.Factory;

public final class KeywordTableMapper_Factory implements Factory<KeywordTableMapper> {
  @Override
  public KeywordTableMapper get() {
    return newInstance();
  }

  public static KeywordTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeywordTableMapper newInstance() {
    return new KeywordTableMapper();
  }

  /**
   * Lazy-holder idiom: the shared factory exists only after create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final KeywordTableMapper_Factory INSTANCE = new KeywordTableMapper_Factory();
  }
}
