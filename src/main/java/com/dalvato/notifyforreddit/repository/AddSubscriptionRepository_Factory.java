/*
 * Creates AddSubscriptionRepository instances for Dagger from seven providers: two services, a
 * DAO, and four mappers that turn strings or keywords into table rows. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. Each get() call
 * asks every provider for one value, in field order, and passes the results by position to
 * newInstance(), which builds a new repository.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao;
import com.dalvato.notifyforreddit.database.table.KeywordTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable;
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.mapper.TwoMapper;
import com.dalvato.notifyforreddit.model.local.Keyword;
import com.dalvato.notifyforreddit.service.InfoService;
import com.dalvato.notifyforreddit.service.ListingsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the injector use this object wherever a Provider of the repository is
 * needed; every field is final and is assigned only in the constructor.
 */
public final class AddSubscriptionRepository_Factory implements Factory<AddSubscriptionRepository> {
  private final Provider<ListingsService> listingsServiceProvider;

  private final Provider<InfoService> infoServiceProvider;

  private final Provider<AddSubscriptionDao> addSubscriptionDaoProvider;

  private final Provider<Mapper<String, SubscriptionSubredditTable>> subscriptionSubredditTableMapperProvider;

  /**
   * The thread mapper takes two strings where the subreddit and user mappers take one, so its
   * provider is typed with TwoMapper rather than Mapper.
   */
  private final Provider<TwoMapper<String, String, SubscriptionThreadTable>> subscriptionThreadTableMapperProvider;

  private final Provider<Mapper<String, SubscriptionUserTable>> subscriptionUserTableMapperProvider;

  /**
   * This mapper converts Keyword models into KeywordTable rows, for writing them to storage.
   */
  private final Provider<Mapper<Keyword, KeywordTable>> keywordTableMapperProvider;

  public AddSubscriptionRepository_Factory(
      Provider<ListingsService> listingsServiceProvider,
      Provider<InfoService> infoServiceProvider,
      Provider<AddSubscriptionDao> addSubscriptionDaoProvider,
      Provider<Mapper<String, SubscriptionSubredditTable>> subscriptionSubredditTableMapperProvider,
      Provider<TwoMapper<String, String, SubscriptionThreadTable>> subscriptionThreadTableMapperProvider,
      Provider<Mapper<String, SubscriptionUserTable>> subscriptionUserTableMapperProvider,
      Provider<Mapper<Keyword, KeywordTable>> keywordTableMapperProvider) {
    this.listingsServiceProvider = listingsServiceProvider;
    this.infoServiceProvider = infoServiceProvider;
    this.addSubscriptionDaoProvider = addSubscriptionDaoProvider;
    this.subscriptionSubredditTableMapperProvider = subscriptionSubredditTableMapperProvider;
    this.subscriptionThreadTableMapperProvider = subscriptionThreadTableMapperProvider;
    this.subscriptionUserTableMapperProvider = subscriptionUserTableMapperProvider;
    this.keywordTableMapperProvider = keywordTableMapperProvider;
  }

  @Override
  public AddSubscriptionRepository get() {
    // All seven providers are queried again on each call, so whether two repositories share a
    // service, DAO or mapper depends on how those providers are bound, not on this factory.
    return newInstance(listingsServiceProvider.get(), infoServiceProvider.get(), addSubscriptionDaoProvider.get(), subscriptionSubredditTableMapperProvider.get(), subscriptionThreadTableMapperProvider.get(), subscriptionUserTableMapperProvider.get(), keywordTableMapperProvider.get());
  }

  /**
   * This static entry point takes the same parameters as the constructor and does nothing beyond
   * wrapping the providers in a new factory.
   */
  public static AddSubscriptionRepository_Factory create(
      Provider<ListingsService> listingsServiceProvider,
      Provider<InfoService> infoServiceProvider,
      Provider<AddSubscriptionDao> addSubscriptionDaoProvider,
      Provider<Mapper<String, SubscriptionSubredditTable>> subscriptionSubredditTableMapperProvider,
      Provider<TwoMapper<String, String, SubscriptionThreadTable>> subscriptionThreadTableMapperProvider,
      Provider<Mapper<String, SubscriptionUserTable>> subscriptionUserTableMapperProvider,
      Provider<Mapper<Keyword, KeywordTable>> keywordTableMapperProvider) {
    return new AddSubscriptionRepository_Factory(listingsServiceProvider, infoServiceProvider, addSubscriptionDaoProvider, subscriptionSubredditTableMapperProvider, subscriptionThreadTableMapperProvider, subscriptionUserTableMapperProvider, keywordTableMapperProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build a repository here without any
   * providers; get() also goes through this method, so construction happens in one place.
   */
  public static AddSubscriptionRepository newInstance(ListingsService listingsService,
      InfoService infoService, AddSubscriptionDao addSubscriptionDao,
      Mapper<String, SubscriptionSubredditTable> subscriptionSubredditTableMapper,
      TwoMapper<String, String, SubscriptionThreadTable> subscriptionThreadTableMapper,
      Mapper<String, SubscriptionUserTable> subscriptionUserTableMapper,
      Mapper<Keyword, KeywordTable> keywordTableMapper) {
    return new AddSubscriptionRepository(listingsService, infoService, addSubscriptionDao, subscriptionSubredditTableMapper, subscriptionThreadTableMapper, subscriptionUserTableMapper, keywordTableMapper);
  }
}
