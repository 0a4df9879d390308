/*
 * Contract that searches SearchUser entries by query with a limit, returning a Single.
 */
package com.dalvato.notifyforreddit.service

import com.dalvato.notifyforreddit.model.local.SearchUser

import io.reactivex.rxjava3.core.Single

interface SearchUserService {
    fun getUsersByQuery(query: String, limit: Int): Single<List<SearchUser>>
}
