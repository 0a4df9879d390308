package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class KeywordMapper_Factory implements Factory<KeywordMapper> {
  @Override
  public KeywordMapper get() {
    return newInstance();
  }

  public static KeywordMapper_Factory create() {
    // Every create call returns the same factory, created on first use by the holder.
    return InstanceHolder.INSTANCE;
  }

  public static KeywordMapper newInstance() {
    return new KeywordMapper();
  }

  private static final class InstanceHolder {
    private static final KeywordMapper_Factory INSTANCE = new KeywordMapper_Factory();
  }
}
