/*
 * Builds DispatchNotificationMapper from two sub-mappers: one from ListingPost to
 * DispatchNotification.Post and one from ListingComment to DispatchNotification.Comment. Each
 * dependency is held as a Provider and resolved only when get runs. create wires the providers
 * into a new factory, and newInstance takes ready mappers directly.
 */
package com.dalvato.notifyforreddit.mapper.local;

import com.dalvato.notifyforreddit.database.query.ListingComment;
import com.dalvato.notifyforreddit.database.query.ListingPost;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.DispatchNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchNotificationMapper_Factory implements Factory<DispatchNotificationMapper> {
  /**
   * Supplies the post mapper; its output type is DispatchNotification.Post.
   */
  private final Provider<Mapper<ListingPost, DispatchNotification.Post>> dispatchNotificationPostMapperProvider;

  /**
   * Supplies the comment mapper; its output type is DispatchNotification.Comment.
   */
  private final Provider<Mapper<ListingComment, DispatchNotification.Comment>> dispatchNotificationCommentMapperProvider;

  public DispatchNotificationMapper_Factory(
      Provider<Mapper<ListingPost, DispatchNotification.Post>> dispatchNotificationPostMapperProvider,
      Provider<Mapper<ListingComment, DispatchNotification.Comment>> dispatchNotificationCommentMapperProvider) {
    this.dispatchNotificationPostMapperProvider = dispatchNotificationPostMapperProvider;
    this.dispatchNotificationCommentMapperProvider = dispatchNotificationCommentMapperProvider;
  }

  @Override
  public DispatchNotificationMapper get() {
    // Resolves both providers on every call, post first and then comment, matching the
    // constructor's parameter order. Whether the returned mappers are shared depends on the
    // providers.
    return newInstance(dispatchNotificationPostMapperProvider.get(), dispatchNotificationCommentMapperProvider.get());
  }

  public static DispatchNotificationMapper_Factory create(
      Provider<Mapper<ListingPost, DispatchNotification.Post>> dispatchNotificationPostMapperProvider,
      Provider<Mapper<ListingComment, DispatchNotification.Comment>> dispatchNotificationCommentMapperProvider) {
    // Unlike the dependency-free factories, this returns a new factory per call, because each one
    // holds its own providers.
    return new DispatchNotificationMapper_Factory(dispatchNotificationPostMapperProvider, dispatchNotificationCommentMapperProvider);
  }

  public static DispatchNotificationMapper newInstance(
      Mapper<ListingPost, DispatchNotification.Post> dispatchNotificationPostMapper,
      Mapper<ListingComment, DispatchNotification.Comment> dispatchNotificationCommentMapper) {
    // Argument order must stay post mapper then comment mapper, and the differing input and output
    // types keep the two apart at compile time.
    return new DispatchNotificationMapper(dispatchNotificationPostMapper, dispatchNotificationCommentMapper);
  }
}
