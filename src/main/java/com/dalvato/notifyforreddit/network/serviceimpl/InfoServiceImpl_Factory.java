/*
 * Supplies InfoServiceImpl objects to Dagger by combining a RedditApi with a mapper that turns a
 * HashMap of RemoteAuthor values keyed by String into a list of AboutUserTable rows. Each get call
 * fetches both dependencies from their providers and constructs a new service through newInstance.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.remote.RemoteAuthor;
import com.dalvato.notifyforreddit.network.RedditApi;

import dagger.internal.Factory;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class InfoServiceImpl_Factory implements Factory<InfoServiceImpl> {
  private final Provider<RedditApi> redditApiProvider;

  /**
   * Supplies the converter from the String-keyed RemoteAuthor map to a list of AboutUserTable
   * rows.
   */
  private final Provider<Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>>> aboutUserTableMapperProvider;

  public InfoServiceImpl_Factory(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>>> aboutUserTableMapperProvider) {
    this.redditApiProvider = redditApiProvider;
    this.aboutUserTableMapperProvider = aboutUserTableMapperProvider;
  }

  @Override
  public InfoServiceImpl get() {
    // Each call asks both providers again, so one shared or one new mapper per service depends on
    // how that provider is scoped.
    return newInstance(redditApiProvider.get(), aboutUserTableMapperProvider.get());
  }

  public static InfoServiceImpl_Factory create(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>>> aboutUserTableMapperProvider) {
    return new InfoServiceImpl_Factory(redditApiProvider, aboutUserTableMapperProvider);
  }

  /**
   * Direct construction from ready values; get delegates here.
   */
  public static InfoServiceImpl newInstance(RedditApi redditApi,
      Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>> aboutUserTableMapper) {
    return new InfoServiceImpl(redditApi, aboutUserTableMapper);
  }
}
