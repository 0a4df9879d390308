/*
 * Answers lookups of a subscription's display name, thread title, user name and keywords by id,
 * handing back the DAO's RxJava Singles without scheduling. Only keyword rows are transformed:
 * each KeywordTable is mapped to a Keyword with the injected mapper, keeping list order.
 */
package com.dalvato.notifyforreddit.repository

import com.dalvato.notifyforreddit.database.dao.SubscriptionDataDao
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.Keyword
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionDataRepository @Inject constructor(
    private val subscriptionDataDao: SubscriptionDataDao,
    private val keywordMapper: Mapper<KeywordTable, Keyword>
) {

    /**
     * A subscription with no stored name fails the Single; RxJava has no null items.
     */
    fun getSubredditSubscriptionSubredditDisplayName(subscriptionId: String): Single<String> {
        return subscriptionDataDao.getSubredditSubscriptionSubredditDisplayName(subscriptionId)
    }

    /**
     * Returns the DAO's Single as is; the subscriber picks the threads, since no subscribeOn is
     * applied here.
     */
    fun getThreadSubscriptionThreadTitle(subscriptionId: String): Single<String> {
        return subscriptionDataDao.getThreadSubscriptionThreadTitle(subscriptionId)
    }

    fun getUserName(subscriptionId: String): Single<String> {
        return subscriptionDataDao.getUserName(subscriptionId)
    }

    /**
     * An empty keyword list stays empty, because the per-item map runs zero times.
     */
    fun getSubscriptionKeywords(subscriptionId: String): Single<List<Keyword>> {
        return subscriptionDataDao.getSubscriptionKeywords(subscriptionId)
            .map { keywords -> keywords.map { keywordMapper.map(it) } }
    }
}
