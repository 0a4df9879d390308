/*
 * Hands Dagger one shared, stateless factory through create(); its get() and newInstance() each
 * build a new EventAggregator with no arguments.
 */
package com.dalvato.notifyforreddit.ui;

import dagger.internal.Factory;

public final class EventAggregator_Factory implements Factory<EventAggregator> {
  @Override
  public EventAggregator get() {
    return newInstance();
  }

  public static EventAggregator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventAggregator newInstance() {
    return new EventAggregator();
  }

  /**
   * The shared factory is built on the first call to create(), and class initialisation makes that
   * happen once.
   */
  private static final class InstanceHolder {
    private static final EventAggregator_Factory INSTANCE = new EventAggregator_Factory();
  }
}
