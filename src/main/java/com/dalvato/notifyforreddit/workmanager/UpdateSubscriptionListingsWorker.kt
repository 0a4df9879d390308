package com.dalvato.notifyforreddit.workmanager

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.dalvato.notifyforreddit.database.KeywordGroup
import com.dalvato.notifyforreddit.database.PostType
import com.dalvato.notifyforreddit.database.dao.SubscriptionListingsDao
import com.dalvato.notifyforreddit.database.query.Listing
import com.dalvato.notifyforreddit.database.table.KeywordTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionSubredditTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionThreadTable
import com.dalvato.notifyforreddit.database.table.subscription.SubscriptionUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.DispatchNotification
import com.dalvato.notifyforreddit.notification.NotificationProcessor
import com.dalvato.notifyforreddit.notification.NotificationUpdater
import com.dalvato.notifyforreddit.service.InfoService
import com.dalvato.notifyforreddit.service.ListingsService
import com.dalvato.notifyforreddit.utils.DELIMITER
import com.dalvato.notifyforreddit.utils.SchedulerProvider
import com.dalvato.notifyforreddit.utils.containsWord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Polls new listings for each user subscription, stores them in the db and
 * dispatches notifications for the stored listings.
 */
class UpdateSubscriptionListingsWorker(
    context: Context,
    params: WorkerParameters,
    @VisibleForTesting internal val listingsService: ListingsService,
    private val infoService: InfoService,
    @VisibleForTesting internal val subscriptionListingsDao: SubscriptionListingsDao,
    private val dispatchNotificationMapper: Mapper<Listing, DispatchNotification>,
    private val notificationProcessor: NotificationProcessor,
    private val notificationUpdater: NotificationUpdater,
    private val schedulerProvider: SchedulerProvider
) : RxWorker(context, params) {

    /**
     * Any error from fetching, inserting, notifying or updating the last pull ends the work with
     * Result.failure() rather than an error signal.
     */
    override fun createWork(): Single<Result> {
        val pullTime = System.currentTimeMillis()
        // andThen subscribes to the query only after every subscription has finished inserting, so
        // the newest stored listings are included.
        return updateListings()
            .andThen(subscriptionListingsDao.getNotifiedListings(MAX_NOTIFICATIONS_TO_GENERATE))
            .map { listings -> listings.map(dispatchNotificationMapper::map) }
            .map { dispatchNotifications -> dispatchNotifications.reversed() }
            .doOnSuccess(::updateNotifications)
            .flatMapCompletable {
                // The last pull moves forward only after notifications have been dispatched, to the
                // time the run started, so listings created while it ran are pulled next time.
                subscriptionListingsDao.updateSubscriptionLastPull(pullTime)
            }
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
            .subscribeOn(schedulerProvider.io())
    }

    private fun updateListings(): Completable {
        return subscriptionListingsDao.getSubscriptions()
            .flatMapCompletable { subscriptions ->
                val subscriptionsTasks = mutableListOf<Completable>()
                // Subscription types other than these three are skipped and add no task.
                subscriptions.forEach { subscription ->
                    val taskCompletable = when (subscription) {
                        is SubscriptionSubredditTable ->
                            updateSubredditSubscriptionData(subscription)
                        is SubscriptionThreadTable ->
                            updateThreadSubscriptionData(subscription)
                        is SubscriptionUserTable ->
                            updateUserSubscriptionData(subscription)
                        else -> return@forEach
                    }
                    subscriptionsTasks.add(taskCompletable)
                }
                // concat runs the subscriptions one after another. The first one that fails stops
                // the rest and fails the whole run.
                return@flatMapCompletable Completable.concat(subscriptionsTasks)
            }
    }

    /*
    Fetch the subreddit's new Reddit listings.
    Filter the received listings based on the subscription's last pull and keyword filters.
    Get the listing's author user info.
    Insert the fetched data into the database.
     */
    private fun updateSubredditSubscriptionData(subscription: SubscriptionSubredditTable): Completable {
        // When filtering leaves nothing, the Maybe completes empty and no author lookup or insert
        // happens.
        return subscriptionListingsDao.getSubredditSubscriptionSubredditDisplayName(subscription.subscriptionId)
            .flatMap { subredditDisplayName ->
                return@flatMap listingsService.getSubredditListings(subredditDisplayName, PostType.NEW, null, null)
                    .zipWith(subscriptionListingsDao.getSubscriptionKeywords(subscription.subscriptionId))
                    { listings, keywords ->
                        filterListings(listings, keywords, subscription.lastPull)
                    }
            }
            .filter { listings -> listings.isNotEmpty() }
            .flatMapSingle { listings ->
                val authorFullnames = getAuthorFullnamesFromListings(listings)
                // Author fullnames are deduplicated, so each author is requested once even when it
                // wrote several listings.
                return@flatMapSingle infoService.getAuthorsInfo(authorFullnames)
                    .map { authorInfo ->
                        arrayListOf<Any>().apply {
                            // insertTables receives listings and author info mixed in one untyped
                            // list.
                            addAll(listings)
                            addAll(authorInfo)
                        }
                    }
            }
            .flatMapCompletable { subscriptionData ->
                return@flatMapCompletable subscriptionListingsDao.insertTables(subscriptionData)
            }
    }

    /*
    Fetch the thread's new Reddit listings.
    Filter the received listings based on the subscription's last pull and keyword filters.
    Get the listing's author user info.
    Insert the fetched data into the database.
    */
    private fun updateThreadSubscriptionData(subscription: SubscriptionThreadTable): Completable {
        return subscriptionListingsDao.getThreadSubscriptionSubredditDisplayName(subscription.subscriptionId)
            .flatMap { subredditDisplayName ->
                val articleId = subscription.threadId.substringAfter(DELIMITER)
                return@flatMap listingsService.getThreadListings(subredditDisplayName, articleId, PostType.NEW)
                    .zipWith(subscriptionListingsDao.getSubscriptionKeywords(subscription.subscriptionId))
                    { listings, keywords ->
                        filterListings(listings, keywords, subscription.lastPull)
                    }
            }
            .filter { listings -> listings.isNotEmpty() }
            .flatMapSingle { listings ->
                val authorFullnames = getAuthorFullnamesFromListings(listings)
                return@flatMapSingle infoService.getAuthorsInfo(authorFullnames)
                    .map { authorInfo ->
                        arrayListOf<Any>().apply {
                            addAll(listings)
                            addAll(authorInfo)
                        }
                    }
            }
            .flatMapCompletable { listings ->
                return@flatMapCompletable subscriptionListingsDao.insertTables(listings)
            }
    }

    /*
    Fetch the user's new submitted and comments Reddit listings.
    Filter the received listings based on the subscription's last pull and keyword filters.
    Parents of the fetched comments that are not present in the fetched listings are fetched by their ids
    and included in the fetched listings data.
    Get the listing's subreddits and author user info.
    Insert the fetched data into the database.
    */
    @Suppress("LongMethod")
    private fun updateUserSubscriptionData(subscription: SubscriptionUserTable): Completable {
        return subscriptionListingsDao.getUserSubscriptionUserName(subscription.subscriptionId)
            .flatMap { userName ->
                return@flatMap listingsService.getUserListings(userName, PostType.NEW)
                    .zipWith(subscriptionListingsDao.getSubscriptionKeywords(subscription.subscriptionId))
                    { listings, keywords ->
                        filterListings(listings, keywords, subscription.lastPull)
                    }
            }
            .filter { listings -> listings.isNotEmpty() }
            .flatMapSingle { userListings ->

                val missingParentIds = getMissingListingParentIds(userListings)

                // Parents are fetched so that every comment's post and parent are stored along
                // with it, even when the user did not write them.
                return@flatMapSingle listingsService.getListingsInfoById(missingParentIds)
                    .map { listingsInfo ->
                        arrayListOf<Any>().apply {
                            addAll(userListings)
                            addAll(listingsInfo)
                        }
                    }
            }
            .flatMapSingle { listings ->
                val subredditIds = getSubredditIdsFromListings(listings)
                // This runs over the combined list, so authors of the fetched parents are looked
                // up too.
                val authorFullnames = getAuthorFullnamesFromListings(listings)

                // The same lookup by id is used for the subreddit ids gathered from both the
                // user's listings and their fetched parents.
                return@flatMapSingle listingsService.getListingsInfoById(subredditIds)
                    .zipWith(infoService.getAuthorsInfo(authorFullnames)) { listingsInfoById, authors ->
                        arrayListOf<Any>().apply {
                            addAll(listingsInfoById)
                            addAll(authors)
                            addAll(listings)
                        }
                    }
            }
            .flatMapCompletable { subscriptionData ->
                return@flatMapCompletable subscriptionListingsDao.insertTables(subscriptionData)
            }
    }

    @VisibleForTesting
    internal fun filterListings(listings: List<Any>, keywords: List<KeywordTable>, subscriptionLastPull: Long): ArrayList<Any> {
        // Removals go to this copy while the loop walks the original list, so removing an item
        // never disturbs the iteration. Items that are neither posts nor comments are never
        // removed.
        val filteredListings = ArrayList(listings)
        val excludeKeywords = keywords
            .filter { it.group == KeywordGroup.EXCLUDE.value }
            .map(KeywordTable::keyword)
        val includeKeywords = keywords
            .filter { it.group == KeywordGroup.INCLUDE.value }
            .map(KeywordTable::keyword)

        for (listing in listings) {
            if (listing is ListingPostTable) {
                filterPost(listing, excludeKeywords, includeKeywords, subscriptionLastPull, filteredListings)
            } else if (listing is ListingCommentTable) {
                filterComment(listing, excludeKeywords, includeKeywords, subscriptionLastPull, filteredListings)
            }
        }
        return filteredListings
    }

    private fun filterPost(
        post: ListingPostTable,
        excludeKeywords: List<String>,
        includeKeywords: List<String>,
        subscriptionLastPull: Long,
        result: ArrayList<Any>
    ) {
        // Remove posts that are older than user's last pull.
        if (post.createdUtc < subscriptionLastPull) {
            // This does not return, so the keyword checks below still run. A later match on an
            // include keyword cannot bring the post back, and a second remove on an item already
            // gone does nothing.
            result.remove(post)
        }
        // If the post title contains any excluded keywords then remove it from the result.
        for (keyword in excludeKeywords) {
            // Exclude keywords are checked first, so they win over include keywords. With include
            // "kotlin" and exclude "java", the title "kotlin vs java" is removed.
            if (post.title.containsWord(keyword)) {
                result.remove(post)
                return
            }
        }
        // If at least one included keyword was found in the post title, then it is included in the result.
        for (keyword in includeKeywords) {
            if (post.title.containsWord(keyword)) {
                return
            }
        }
        // User has set include keywords and wasn't found in the post thus it is removed from the result.
        if (includeKeywords.isNotEmpty()) {
            result.remove(post)
        }
    }

    private fun filterComment(comment: ListingCommentTable,
        excludeKeywords: List<String>,
        includeKeywords: List<String>,
        subscriptionLastPull: Long,
        result: ArrayList<Any>
    ) {
        // Remove comments that are older than user's last pull.
        if (comment.createdUtc < subscriptionLastPull) {
            // As with posts, this does not return, so a match on an include keyword cannot keep a
            // comment that is older than the last pull.
            result.remove(comment)
        }
        // If the comment body contains any excluded keywords then remove it from the result.
        for (keyword in excludeKeywords) {
            if (comment.body.containsWord(keyword)) {
                result.remove(comment)
                return
            }
        }
        // If at least one included keyword was found in the comment body, then it is included in the result.
        for (keyword in includeKeywords) {
            if (comment.body.containsWord(keyword)) {
                return
            }
        }
        // User has set include keywords and wasn't found in the comment thus it is removed from the result.
        if (includeKeywords.isNotEmpty()) {
            result.remove(comment)
        }
    }

    /**
     * Returns a list that has no duplicate subreddit ids.
     */
    private fun getSubredditIdsFromListings(listings: List<Any>): List<String> {
        // A hash set drops duplicates, so the returned order is not the order of the listings.
        val subredditIds = hashSetOf<String>()
        listings.forEach { listing ->
            when (listing) {
                is ListingPostTable -> subredditIds.add(listing.subredditId)
                is ListingCommentTable -> subredditIds.add(listing.subredditId)
            }
        }
        return subredditIds.toList()
    }

    /**
     * Returns a list that has no duplicate author fullnames.
     */
    private fun getAuthorFullnamesFromListings(listings: List<Any>): List<String> {
        val authorFullnames = hashSetOf<String>()
        listings.forEach { listing ->
            when (listing) {
                is ListingPostTable -> authorFullnames.add(listing.authorFullname)
                is ListingCommentTable -> authorFullnames.add(listing.authorFullname)
            }
        }
        return authorFullnames.toList()
    }

    /**
     * Example: a comment with linkId "p1" and parentId "c1", and a fetched post named "p1", leaves
     * only "c1" to fetch.
     */
    private fun getMissingListingParentIds(listings: List<Any>): List<String> {
        val parentAndPostIds = getCommentParentAndPostParentIds(listings)
        return removeFetchedParentIds(listings, parentAndPostIds)
    }

    private fun getCommentParentAndPostParentIds(listings: List<Any>): HashSet<String> {
        val parentAndPostIds = hashSetOf<String>()
        listings.filterIsInstance<ListingCommentTable>().forEach { commentListing ->
            parentAndPostIds.add(commentListing.linkId)
            // For a top-level comment the parent may be the post itself; the set keeps the id
            // once.
            parentAndPostIds.add(commentListing.parentId)
        }
        return parentAndPostIds
    }

    /**
     * This mutates the given set and returns its remaining ids in no set order.
     */
    private fun removeFetchedParentIds(listings: List<Any>, parentAndPostIds: HashSet<String>): List<String> {
        listings.forEach { listing ->
            when (listing) {
                is ListingPostTable -> parentAndPostIds.remove(listing.name)
                is ListingCommentTable -> parentAndPostIds.remove(listing.name)
            }
        }
        return parentAndPostIds.toList()
    }

    private fun updateNotifications(listings: List<DispatchNotification>) {
        // Older notifications are cancelled first, based on how many new ones are about to be
        // shown, so the count stays within MAX_NOTIFICATIONS_TO_GENERATE.
        val notificationIds = notificationProcessor.getNotificationIdsToCancel(
            listings.size,
            MAX_NOTIFICATIONS_TO_GENERATE
        )
        notificationUpdater.cancelNotifications(notificationIds)

        val notifications = notificationProcessor.createNotifications(
            "notification_channel_subscribed_listings_id",
            listings
        )
        notificationUpdater.dispatchNotifications(notifications)
    }

    companion object {
        /**
         * This value caps both the number of listings read back for notifications and the count
         * passed to the cancellation logic.
         */
        private const val MAX_NOTIFICATIONS_TO_GENERATE = 10
    }

}
