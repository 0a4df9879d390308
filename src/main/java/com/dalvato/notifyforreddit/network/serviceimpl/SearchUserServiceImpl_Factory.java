/*
 * Supplies SearchUserServiceImpl objects to Dagger by pairing a RedditApi with a mapper from
 * RemoteChildData.RemoteUser to SearchUser. The providers are kept from construction; each get
 * call pulls a value from each and passes them to newInstance, which does the actual construction,
 * so every call returns a new service.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.SearchUser;
import com.dalvato.notifyforreddit.model.remote.RemoteChildData;
import com.dalvato.notifyforreddit.network.RedditApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUserServiceImpl_Factory implements Factory<SearchUserServiceImpl> {
  private final Provider<RedditApi> redditApiProvider;

  /**
   * Supplies the converter from the remote user record nested in RemoteChildData to the local
   * SearchUser model.
   */
  private final Provider<Mapper<RemoteChildData.RemoteUser, SearchUser>> searchUserMapperProvider;

  public SearchUserServiceImpl_Factory(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteChildData.RemoteUser, SearchUser>> searchUserMapperProvider) {
    this.redditApiProvider = redditApiProvider;
    this.searchUserMapperProvider = searchUserMapperProvider;
  }

  @Override
  public SearchUserServiceImpl get() {
    // Providers are asked on every call, in argument order, so scoping of the API and mapper is
    // decided by whoever built those providers.
    return newInstance(redditApiProvider.get(), searchUserMapperProvider.get());
  }

  public static SearchUserServiceImpl_Factory create(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteChildData.RemoteUser, SearchUser>> searchUserMapperProvider) {
    return new SearchUserServiceImpl_Factory(redditApiProvider, searchUserMapperProvider);
  }

  /**
   * Constructs the service from values already in hand; get routes through here.
   */
  public static SearchUserServiceImpl newInstance(RedditApi redditApi,
      Mapper<RemoteChildData.RemoteUser, SearchUser> searchUserMapper) {
    return new SearchUserServiceImpl(redditApi, searchUserMapper);
  }
}
