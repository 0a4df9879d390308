/*
 * Builds RemoteChildMapper objects for Dagger from four mapper providers, one each for subreddit,
 * user, post and comment data. The factory stores providers rather than mappers, so each get()
 * call asks every provider for a mapper and passes all four to the RemoteChildMapper constructor.
 * Whether those mappers are new or shared depends on the providers. create() builds the factory
 * from providers, and newInstance() builds the mapper directly from mappers already in hand.
 */
package com.dalvato.notifyforreddit.mapper.room;

import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable;
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable;
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.remote.RemoteChildData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RemoteChildMapper_Factory implements Factory<RemoteChildMapper> {
  private final Provider<Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable>> aboutSubredditTableMapperProvider;

  private final Provider<Mapper<RemoteChildData.RemoteUser, AboutUserTable>> aboutUserTableMapperProvider;

  private final Provider<Mapper<RemoteChildData.RemotePost, ListingPostTable>> listingPostTableMapperProvider;

  /**
   * Unlike the other three, this mapper turns one RemoteComment into a List of ListingCommentTable
   * rows, not a single row.
   */
  private final Provider<Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>>> listingCommentTableMapperProvider;

  public RemoteChildMapper_Factory(
      Provider<Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable>> aboutSubredditTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemoteUser, AboutUserTable>> aboutUserTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemotePost, ListingPostTable>> listingPostTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>>> listingCommentTableMapperProvider) {
    this.aboutSubredditTableMapperProvider = aboutSubredditTableMapperProvider;
    this.aboutUserTableMapperProvider = aboutUserTableMapperProvider;
    this.listingPostTableMapperProvider = listingPostTableMapperProvider;
    this.listingCommentTableMapperProvider = listingCommentTableMapperProvider;
  }

  @Override
  public RemoteChildMapper get() {
    // Providers are read in the same order as the RemoteChildMapper constructor parameters:
    // subreddit, user, post, then comment. Each call re-queries all four.
    return newInstance(aboutSubredditTableMapperProvider.get(), aboutUserTableMapperProvider.get(), listingPostTableMapperProvider.get(), listingCommentTableMapperProvider.get());
  }

  public static RemoteChildMapper_Factory create(
      Provider<Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable>> aboutSubredditTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemoteUser, AboutUserTable>> aboutUserTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemotePost, ListingPostTable>> listingPostTableMapperProvider,
      Provider<Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>>> listingCommentTableMapperProvider) {
    // Unlike the argument-free factories, which share one instance, this returns a new factory on
    // every call because it must capture the given providers.
    return new RemoteChildMapper_Factory(aboutSubredditTableMapperProvider, aboutUserTableMapperProvider, listingPostTableMapperProvider, listingCommentTableMapperProvider);
  }

  public static RemoteChildMapper newInstance(
      Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable> aboutSubredditTableMapper,
      Mapper<RemoteChildData.RemoteUser, AboutUserTable> aboutUserTableMapper,
      Mapper<RemoteChildData.RemotePost, ListingPostTable> listingPostTableMapper,
      Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>> listingCommentTableMapper) {
    // Skips the providers entirely; the caller must supply all four mappers in constructor order.
    return new RemoteChildMapper(aboutSubredditTableMapper, aboutUserTableMapper, listingPostTableMapper, listingCommentTableMapper);
  }
}
