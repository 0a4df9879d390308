/*
 * Requests details for a batch of authors by full name in one API call, then maps the returned
 * name-keyed map of remote authors into rows for the about-user table.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteAuthor
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.service.InfoService
import com.dalvato.notifyforreddit.utils.commaSeparatedString

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class InfoServiceImpl @Inject constructor(
    private val redditApi: RedditApi,
    private val aboutUserTableMapper: Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>>
) : InfoService {

    override fun getAuthorsInfo(fullNames: List<String>): Single<List<AboutUserTable>> {
        // The whole list goes through commaSeparatedString as a single argument, so a batch of any
        // size costs one request.
        return redditApi
            .getAuthorsInfo(fullNames.commaSeparatedString())
            .map { remoteAuthor -> aboutUserTableMapper.map(remoteAuthor) }
    }

}
