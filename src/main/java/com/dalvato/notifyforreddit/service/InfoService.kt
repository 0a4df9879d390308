/*
 * Contract that turns a list of full names into AboutUserTable rows, emitted as a Single.
 */
package com.dalvato.notifyforreddit.service

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable

import io.reactivex.rxjava3.core.Single

interface InfoService {
    fun getAuthorsInfo(fullNames: List<String>): Single<List<AboutUserTable>>
}
