/*
 * Turns a user from a remote search result into a SearchUser, accepting a null user and then
 * producing one with all three fields empty. The icon URL has its query parameters stripped by
 * removeQueryParameters before it is kept.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.SearchUser
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.utils.removeQueryParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchUserMapper @Inject constructor() : Mapper<RemoteChildData.RemoteUser?, SearchUser> {
    override fun map(objectToMap: RemoteChildData.RemoteUser?): SearchUser {
        // The bare id gets the "t2_" prefix to form a fullname, so id "abc" becomes "t2_abc"; a
        // null id gives "" rather than "t2_".
        val userFullname: String = objectToMap?.id?.let { "t2_$it" } ?: ""
        val userName: String = objectToMap?.name ?: ""
        val iconUrl: String = objectToMap?.icon_img?.removeQueryParameters() ?: ""
        return SearchUser(
            authorFullname = userFullname,
            name = userName,
            iconUrl = iconUrl
        )
    }
}
