/*
 * Supplies AutocompleteSubredditMapper instances without any dependencies. create returns one
 * shared factory, and each get call builds a fresh mapper.
 */
package com.dalvato.notifyforreddit.mapper.local;

import dagger.internal.Factory;

public final class AutocompleteSubredditMapper_Factory implements Factory<AutocompleteSubredditMapper> {
  @Override
  public AutocompleteSubredditMapper get() {
    return newInstance();
  }

  public static AutocompleteSubredditMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutocompleteSubredditMapper newInstance() {
    return new AutocompleteSubredditMapper();
  }

  /**
   * Loaded on first access to INSTANCE, so the shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AutocompleteSubredditMapper_Factory INSTANCE = new AutocompleteSubredditMapper_Factory();
  }
}
