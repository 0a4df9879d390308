/*
 * Creates SubscriptionDataRepository instances for Dagger from a SubscriptionDataDao provider and
 * a provider of a mapper from KeywordTable rows to Keyword models. get() resolves both, DAO first,
 * and passes them to newInstance(), which builds a new repository each call.
 */
package com.dalvato.notifyforreddit.repository;

import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao;
import com.dalvato.notifyforreddit.database.table.KeywordTable;
import com.dalvato.notifyforreddit.mapper.Mapper;
import com.dalvato.notifyforreddit.model.local.Keyword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDataRepository_Factory implements Factory<SubscriptionDataRepository> {
  private final Provider<SubscriptionDataDao> subscriptionDataDaoProvider;

  /**
   * The mapper reads KeywordTable rows into Keyword models, the reverse of the
   * Keyword-to-KeywordTable mapper used when adding subscriptions. Their generic types differ, so
   * one binding cannot be injected in place of the other.
   */
  private final Provider<Mapper<KeywordTable, Keyword>> keywordMapperProvider;

  public SubscriptionDataRepository_Factory(
      Provider<SubscriptionDataDao> subscriptionDataDaoProvider,
      Provider<Mapper<KeywordTable, Keyword>> keywordMapperProvider) {
    this.subscriptionDataDaoProvider = subscriptionDataDaoProvider;
    this.keywordMapperProvider = keywordMapperProvider;
  }

  @Override
  public SubscriptionDataRepository get() {
    // Both providers are queried afresh on each call, so shared or new instances depend on their
    // bindings.
    return newInstance(subscriptionDataDaoProvider.get(), keywordMapperProvider.get());
  }

  public static SubscriptionDataRepository_Factory create(
      Provider<SubscriptionDataDao> subscriptionDataDaoProvider,
      Provider<Mapper<KeywordTable, Keyword>> keywordMapperProvider) {
    return new SubscriptionDataRepository_Factory(subscriptionDataDaoProvider, keywordMapperProvider);
  }

  public static SubscriptionDataRepository newInstance(
      SubscriptionDataDao subscriptionDataDao, Mapper<KeywordTable, Keyword> keywordMapper) {
    return new SubscriptionDataRepository(subscriptionDataDao, keywordMapper);
  }
}
