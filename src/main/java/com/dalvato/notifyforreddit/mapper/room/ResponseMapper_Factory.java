/*
 * Supplies ResponseMapper objects for Dagger. Its one dependency is a mapper from RemoteChild to a
 * list of objects; get() takes that mapper from the provider at call time and passes it to the
 * ResponseMapper constructor.
 */
package com.dalvato.notifyforreddit.mapper.room;

import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.remote.RemoteChild;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ResponseMapper_Factory implements Factory<ResponseMapper> {
  /**
   * Kept as a provider, not a value, so the mapper is resolved on each get() rather than when the
   * factory is built.
   */
  private final Provider<Mapper<RemoteChild, List<Object>>> remoteChildMapperProvider;

  public ResponseMapper_Factory(
      Provider<Mapper<RemoteChild, List<Object>>> remoteChildMapperProvider) {
    this.remoteChildMapperProvider = remoteChildMapperProvider;
  }

  @Override
  public ResponseMapper get() {
    return newInstance(remoteChildMapperProvider.get());
  }

  public static ResponseMapper_Factory create(
      Provider<Mapper<RemoteChild, List<Object>>> remoteChildMapperProvider) {
    return new ResponseMapper_Factory(remoteChildMapperProvider);
  }

  public static ResponseMapper newInstance(Mapper<RemoteChild, List<Object>> remoteChildMapper) {
    return new ResponseMapper(remoteChildMapper);
  }
}
