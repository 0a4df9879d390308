/*
 * Supplies ListingsServiceImpl objects to Dagger from a RedditApi provider and a provider of a
 * mapper that turns a RemoteResponse into a List of Object. Each get call draws from both
 * providers and constructs a new service through newInstance, with nothing cached here.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.remote.RemoteResponse;
import com.dalvato.notifyforreddit.network.RedditApi;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ListingsServiceImpl_Factory implements Factory<ListingsServiceImpl> {
  private final Provider<RedditApi> redditApiProvider;

  /**
   * The mapper's output is an untyped List of Object, so the list's element types come from the
   * mapper, not from this class.
   */
  private final Provider<Mapper<RemoteResponse, List<Object>>> responseMapperProvider;

  public ListingsServiceImpl_Factory(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteResponse, List<Object>>> responseMapperProvider) {
    this.redditApiProvider = redditApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public ListingsServiceImpl get() {
    // Both providers are queried again on every call, API first.
    return newInstance(redditApiProvider.get(), responseMapperProvider.get());
  }

  public static ListingsServiceImpl_Factory create(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteResponse, List<Object>>> responseMapperProvider) {
    return new ListingsServiceImpl_Factory(redditApiProvider, responseMapperProvider);
  }

  /**
   * Builds the service directly from ready values and skips the providers.
   */
  public static ListingsServiceImpl newInstance(RedditApi redditApi,
      Mapper<RemoteResponse, List<Object>> responseMapper) {
    return new ListingsServiceImpl(redditApi, responseMapper);
  }
}
