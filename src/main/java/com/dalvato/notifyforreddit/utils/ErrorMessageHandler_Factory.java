/*
 * Dagger factory for ErrorMessageHandler: create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() build a new handler on each call.
 */
package com.dalvato.notifyforreddit.utils;

import dagger.internal.Factory;

public final class ErrorMessageHandler_Factory implements Factory<ErrorMessageHandler> {
  @Override
  public ErrorMessageHandler get() {
    return newInstance();
  }

  public static ErrorMessageHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMessageHandler newInstance() {
    return new ErrorMessageHandler();
  }

  private static final class InstanceHolder {
    private static final ErrorMessageHandler_Factory INSTANCE = new ErrorMessageHandler_Factory();
  }
}
