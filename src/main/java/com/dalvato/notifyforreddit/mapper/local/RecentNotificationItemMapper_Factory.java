/*
 * Builds RecentNotificationItemMapper from three sub-mappers. Two map ListingComment, to
 * RecentNotificationItem.Couple and to RecentNotificationItem.Threesome, and one maps ListingPost
 * to RecentNotificationItem.Post. All three are held as Providers and resolved together each time
 * get is called. create returns a new factory holding the providers, and newInstance builds the
 * mapper from already-resolved mappers.
 */
package com.dalvato.notifyforreddit.mapper.local;

import com.dalvato.notifyforreddit.database.query.ListingComment;
import com.dalvato.notifyforreddit.database.query.ListingPost;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.RecentNotificationItem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentNotificationItemMapper_Factory implements Factory<RecentNotificationItemMapper> {
  /**
   * Couple and Threesome mappers share the ListingComment input type and differ only in output
   * type, so their generic signatures are what tell them apart.
   */
  private final Provider<Mapper<ListingComment, RecentNotificationItem.Couple>> recentNotificationCoupleMapperProvider;

  /**
   * The only one of the three dependencies that reads ListingPost rather than ListingComment.
   */
  private final Provider<Mapper<ListingPost, RecentNotificationItem.Post>> recentNotificationPostMapperProvider;

  private final Provider<Mapper<ListingComment, RecentNotificationItem.Threesome>> recentNotificationThreesomeMapperProvider;

  public RecentNotificationItemMapper_Factory(
      Provider<Mapper<ListingComment, RecentNotificationItem.Couple>> recentNotificationCoupleMapperProvider,
      Provider<Mapper<ListingPost, RecentNotificationItem.Post>> recentNotificationPostMapperProvider,
      Provider<Mapper<ListingComment, RecentNotificationItem.Threesome>> recentNotificationThreesomeMapperProvider) {
    this.recentNotificationCoupleMapperProvider = recentNotificationCoupleMapperProvider;
    this.recentNotificationPostMapperProvider = recentNotificationPostMapperProvider;
    this.recentNotificationThreesomeMapperProvider = recentNotificationThreesomeMapperProvider;
  }

  @Override
  public RecentNotificationItemMapper get() {
    // Resolves couple, then post, then threesome, in the same order as the constructor's
    // parameters. Each call asks all three providers again and builds a new mapper.
    return newInstance(recentNotificationCoupleMapperProvider.get(), recentNotificationPostMapperProvider.get(), recentNotificationThreesomeMapperProvider.get());
  }

  public static RecentNotificationItemMapper_Factory create(
      Provider<Mapper<ListingComment, RecentNotificationItem.Couple>> recentNotificationCoupleMapperProvider,
      Provider<Mapper<ListingPost, RecentNotificationItem.Post>> recentNotificationPostMapperProvider,
      Provider<Mapper<ListingComment, RecentNotificationItem.Threesome>> recentNotificationThreesomeMapperProvider) {
    // Each call makes a separate factory, because the providers are per-instance state rather than
    // a shared singleton.
    return new RecentNotificationItemMapper_Factory(recentNotificationCoupleMapperProvider, recentNotificationPostMapperProvider, recentNotificationThreesomeMapperProvider);
  }

  public static RecentNotificationItemMapper newInstance(
      Mapper<ListingComment, RecentNotificationItem.Couple> recentNotificationCoupleMapper,
      Mapper<ListingPost, RecentNotificationItem.Post> recentNotificationPostMapper,
      Mapper<ListingComment, RecentNotificationItem.Threesome> recentNotificationThreesomeMapper) {
    // Parameter order couple, post, threesome must match the mapper's constructor; swapping couple
    // and threesome would not compile, because their output types differ.
    return new RecentNotificationItemMapper(recentNotificationCoupleMapper, recentNotificationPostMapper, recentNotificationThreesomeMapper);
  }
}
