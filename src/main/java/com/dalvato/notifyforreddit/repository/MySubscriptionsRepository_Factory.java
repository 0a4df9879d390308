/*
 * Creates MySubscriptionsRepository instances for Dagger from a MySubscriptionsDao provider; get()
 * resolves the DAO and passes it to newInstance(), which constructs a new repository on each call.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.MySubscriptionsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySubscriptionsRepository_Factory implements Factory<MySubscriptionsRepository> {
  private final Provider<MySubscriptionsDao> mySubscriptionsDaoProvider;

  public MySubscriptionsRepository_Factory(
      Provider<MySubscriptionsDao> mySubscriptionsDaoProvider) {
    this.mySubscriptionsDaoProvider = mySubscriptionsDaoProvider;
  }

  @Override
  public MySubscriptionsRepository get() {
    // Nothing is cached here, so the DAO's lifetime is set by how its provider is bound.
    return newInstance(mySubscriptionsDaoProvider.get());
  }

  public static MySubscriptionsRepository_Factory create(
      Provider<MySubscriptionsDao> mySubscriptionsDaoProvider) {
    return new MySubscriptionsRepository_Factory(mySubscriptionsDaoProvider);
  }

  public static MySubscriptionsRepository newInstance(
      MySubscriptionsDao mySubscriptionsDao) {
    return new MySubscriptionsRepository(mySubscriptionsDao);
  }
}
