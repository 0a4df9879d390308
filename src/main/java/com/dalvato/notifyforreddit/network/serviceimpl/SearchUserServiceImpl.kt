/*
 * Searches users by a query and converts each user result into a SearchUser.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.SearchUser
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.network.RedditApi
import com.dalvato.notifyforreddit.service.SearchUserService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchUserServiceImpl @Inject constructor(
    private val redditApi: RedditApi,
    private val searchUserMapper: Mapper<RemoteChildData.RemoteUser?, SearchUser>
) : SearchUserService {

    /**
     * The first map keeps only children whose data is a RemoteUser, treating missing data or
     * children as no results. The second map casts each kept child's data back to RemoteUser,
     * which that filter makes succeed, so the mapper receives users only.
     */
    override fun getUsersByQuery(query: String, limit: Int): Single<List<SearchUser>> {
        return redditApi
            .getUsersByQuery(query, limit)
            .map { remoteSearchUsers ->
                remoteSearchUsers
                    .data
                    ?.children
                    ?.filter { it?.data is RemoteChildData.RemoteUser }
                    ?: emptyList()
            }
            .map { remoteUsers ->
                remoteUsers.map { searchUserMapper.map(it?.data as? RemoteChildData.RemoteUser) }
            }
    }

}
