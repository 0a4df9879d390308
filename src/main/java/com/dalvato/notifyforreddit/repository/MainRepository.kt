/*
 * Looks up the permalink stored for a listing name, as a single read through the DAO.
 */
package com.dalvato.notifyforreddit.repository

import com.dalvato.notifyforreddit.database.dao.MainDao
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainRepository @Inject constructor(
    private val mainDao: MainDao
) {

    /**
     * Delegates to the DAO query and emits its one permalink string.
     */
    fun getListingPermalink(listingName: String): Single<String> {
        return mainDao.getSubscriptions(listingName)
    }
}
