/*
 * Creates MainRepository instances for Dagger; get() resolves the MainDao provider and passes the
 * DAO to newInstance(), which builds a new repository.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.MainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainDao> mainDaoProvider;

  public MainRepository_Factory(Provider<MainDao> mainDaoProvider) {
    this.mainDaoProvider = mainDaoProvider;
  }

  @Override
  public MainRepository get() {
    // The DAO is re-resolved on each call and never stored.
    return newInstance(mainDaoProvider.get());
  }

  public static MainRepository_Factory create(Provider<MainDao> mainDaoProvider) {
    return new MainRepository_Factory(mainDaoProvider);
  }

  public static MainRepository newInstance(MainDao mainDao) {
    return new MainRepository(mainDao);
  }
}
