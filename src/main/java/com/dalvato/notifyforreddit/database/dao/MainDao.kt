/*
 * Looks up a listing's permalink by name, checking the post table and the listing table in one
 * transaction. The lookup runs inside a Single when that Single is subscribed.
 */
package com.dalvato.notifyforreddit.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

@Dao
abstract class MainDao {

    @Transaction
    protected open fun getListingPermalinkInTransaction(listingName: String): String? {
        val postPermalink = getPostPermalink(listingName)
        val commentPermalink = getCommentPermalink(listingName)
        // Both lookups always run, and the post permalink takes precedence, so a name present in
        // both tables yields the post's permalink.
        return postPermalink ?: commentPermalink
    }

    /**
     * When neither table has the name, the Callable returns null, which Single.fromCallable
     * signals as a NullPointerException error instead of a value.
     */
    fun getSubscriptions(listingName: String) = Single.fromCallable(Callable<String> { getListingPermalinkInTransaction(listingName) })!!

    @Query("SELECT permalink FROM ListingPostTable WHERE name = :listingName")
    protected abstract fun getPostPermalink(listingName: String): String?

    @Query("SELECT permalink FROM ListingTable WHERE name = :listingName")
    protected abstract fun getCommentPermalink(listingName: String): String?

}
