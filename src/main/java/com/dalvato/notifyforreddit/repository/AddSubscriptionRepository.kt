/*
 * Adds subscriptions to subreddits, threads and users in two stages. First a
 * get...DependencyTables method fetches the remote rows the subscription depends on, through the
 * listings and info services. Then the matching insert... method turns a name or fullname into a
 * subscription row and each Keyword into a KeywordTable with the injected mappers. It hands those
 * rows to the DAO in one call, together with the fetched tables. The caller has to pass the result
 * of the first stage into the second.
 */
package com.dalvato.notifyforreddit.repository

import com.dalvato.notifyforreddit.database.dao.AddSubscriptionDao
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.mapper.TwoMapper
import com.dalvato.notifyforreddit.model.local.Keyword
import com.dalvato.notifyforreddit.service.InfoService
import com.dalvato.notifyforreddit.service.ListingsService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddSubscriptionRepository @Inject constructor(
    private val listingsService: ListingsService,
    private val infoService: InfoService,
    private val addSubscriptionDao: AddSubscriptionDao,
    private val subscriptionSubredditTableMapper: Mapper<String, SubscriptionSubredditTable>,
    private val subscriptionThreadTableMapper: TwoMapper<String, String, SubscriptionThreadTable>,
    private val subscriptionUserTableMapper: Mapper<String, SubscriptionUserTable>,
    private val keywordTableMapper: Mapper<Keyword, KeywordTable>
) {

    /**
     * Passes the DAO's count straight through, with no filtering by subscription type.
     */
    fun getNumberOfSubscriptions(): Single<Long> {
        return addSubscriptionDao.getNumberOfSubscriptions()
    }


    fun getSubredditSubscriptionDependencyTables(
        subredditId: String
    ): Single<AboutSubredditTable> {
        // The lookup takes a list, so the single id is wrapped. Only the first AboutSubredditTable
        // is kept. If the response has none, first() throws inside map and the Single ends with
        // that error.
        return listingsService.getListingsInfoById(listOf(subredditId))
            .map {
                it.filterIsInstance<AboutSubredditTable>()
                    .first()
            }
    }


    fun getThreadSubscriptionDependencyTables(
        postName: String
    ): Single<List<Any>> {
        // Makes two rounds of remote calls. The first fetches the post. The second fetches, in
        // parallel, the subreddits and authors of every post found. Single.zip emits only when
        // both succeed, and fails if either fails.
        return listingsService.getListingsInfoById(listOf(postName))
            .flatMap { response ->
                val posts = response.filterIsInstance<ListingPostTable>()
                val subredditIds = posts.map { it.subredditId }
                val userFullnames = posts.map { it.authorFullname }

                Single.zip(
                    listingsService.getListingsInfoById(subredditIds),
                    infoService.getAuthorsInfo(userFullnames),
                    { subreddits, users ->
                        val dependencyTables = mutableListOf<Any>()
                        // The combined list holds the subreddits, then the authors, then the
                        // original post response. insertThreadSubscription later picks items out
                        // of it by type, not by position.
                        dependencyTables.addAll(subreddits)
                        dependencyTables.addAll(users)
                        dependencyTables.addAll(response)
                        dependencyTables
                    }
                )
            }
    }


    /**
     * If the author lookup returns an empty list, first() throws and the Single fails.
     */
    fun getUserSubscriptionDependencyTables(
        userFullname: String
    ): Single<AboutUserTable> =
        infoService.getAuthorsInfo(listOf(userFullname))
            .map { it.first() }


    fun insertSubredditSubscription(
        aboutSubredditTable: AboutSubredditTable,
        keywords: List<Keyword>
    ): Completable {
        // A subreddit subscription is built from the subreddit's name alone. The keywords are
        // mapped one by one in their given order.
        val subscriptionSubredditTable = subscriptionSubredditTableMapper.map(
            aboutSubredditTable.name
        )
        val keywordTables = keywords.map { keywordTableMapper.map(it) }

        return addSubscriptionDao.insertSubredditSubscription(
            subscription = subscriptionSubredditTable,
            keywords = keywordTables,
            aboutSubredditTable = aboutSubredditTable
        )
    }


    fun insertThreadSubscription(
        dependencyTables: List<Any>,
        keywords: List<Keyword>
    ): Completable {
        // Expects the list built by getThreadSubscriptionDependencyTables. If it has no
        // AboutSubredditTable or ListingPostTable, first() throws here, before any Completable is
        // returned.
        val subredditName = dependencyTables.filterIsInstance<AboutSubredditTable>().first().name
        val postName = dependencyTables.filterIsInstance<ListingPostTable>().first().name

        val subscriptionThreadTable = subscriptionThreadTableMapper.map(subredditName, postName)
        val keywordTables = keywords.map { keywordTableMapper.map(it) }

        return addSubscriptionDao.insertThreadSubscription(
            subscription = subscriptionThreadTable,
            keywords = keywordTables,
            dependencyTables = dependencyTables
        )
    }


    fun insertUserSubscription(
        aboutUserTable: AboutUserTable,
        keywords: List<Keyword>
    ): Completable {
        // A user subscription is keyed by the author's fullname.
        val subscriptionUserTable = subscriptionUserTableMapper.map(aboutUserTable.fullname)
        val keywordTables = keywords.map { keywordTableMapper.map(it) }

        return addSubscriptionDao.insertUserSubscription(
            subscription = subscriptionUserTable,
            keywords = keywordTables,
            aboutUserTable = aboutUserTable
        )
    }


    /**
     * Emits from the DAO whether a subscription with this id is stored.
     */
    fun subscriptionExists(
        subscriptionId: String
    ): Observable<Boolean> {
        return addSubscriptionDao.observeSubscriptionExists(subscriptionId)
    }
}
