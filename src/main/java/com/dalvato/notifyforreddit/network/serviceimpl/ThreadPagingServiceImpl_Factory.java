/*
 * Supplies ThreadPagingServiceImpl objects to Dagger from three providers: a RedditApi, a mapper
 * from RemoteChildData.RemotePost to SelectThread, and a SchedulerProvider. Each get call pulls
 * one value from each provider, in that order, and passes them to newInstance, so every call
 * builds a new service and this class holds no state beyond the three providers.
 */
package com.dalvato.notifyforreddit.network.serviceimpl;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.SelectThread;
import com.dalvato.notifyforreddit.model.remote.RemoteChildData;
import com.dalvato.notifyforreddit.network.RedditApi;
import com.dalvato.notifyforreddit.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadPagingServiceImpl_Factory implements Factory<ThreadPagingServiceImpl> {
  private final Provider<RedditApi> redditApiProvider;

  private final Provider<Mapper<RemoteChildData.RemotePost, SelectThread>> selectThreadMapperProvider;

  /**
   * Unlike the other service factories in this package, this one also supplies a
   * SchedulerProvider, so the paging service receives it as a third dependency.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ThreadPagingServiceImpl_Factory(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteChildData.RemotePost, SelectThread>> selectThreadMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.redditApiProvider = redditApiProvider;
    this.selectThreadMapperProvider = selectThreadMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ThreadPagingServiceImpl get() {
    // Evaluation runs left to right: API, then mapper, then scheduler provider, each queried
    // afresh on every call.
    return newInstance(redditApiProvider.get(), selectThreadMapperProvider.get(), schedulerProvider.get());
  }

  public static ThreadPagingServiceImpl_Factory create(Provider<RedditApi> redditApiProvider,
      Provider<Mapper<RemoteChildData.RemotePost, SelectThread>> selectThreadMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Equivalent to the public constructor and, like it, does no null checks; a null provider only
    // fails when get is called.
    return new ThreadPagingServiceImpl_Factory(redditApiProvider, selectThreadMapperProvider, schedulerProvider);
  }

  /**
   * Argument order here must match the ThreadPagingServiceImpl constructor, since values are
   * passed straight through.
   */
  public static ThreadPagingServiceImpl newInstance(RedditApi redditApi,
      Mapper<RemoteChildData.RemotePost, SelectThread> selectThreadMapper,
      SchedulerProvider schedulerProvider) {
    return new ThreadPagingServiceImpl(redditApi, selectThreadMapper, schedulerProvider);
  }
}
