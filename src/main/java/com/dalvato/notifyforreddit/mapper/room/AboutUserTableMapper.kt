/*
 * Builds an AboutUserTable row from a remote user, the same row shape that the map-based user
 * mapper produces from profile data. Here the fullname is derived from the user's id, and the icon
 * comes from icon_img with its query parameters removed.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.utils.removeQueryParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AboutUserTableMapper @Inject constructor() :
    Mapper<RemoteChildData.RemoteUser, AboutUserTable> {
    override fun map(objectToMap: RemoteChildData.RemoteUser): AboutUserTable {
        // Id "abc" becomes "t2_abc"; a null id gives "" rather than "t2_".
        val userFullname: String = objectToMap.id?.let { "t2_$it" } ?: ""
        val userName: String = objectToMap.name ?: ""
        val userImage: String = objectToMap.icon_img?.removeQueryParameters() ?: ""
        return AboutUserTable(
            fullname = userFullname,
            name = userName,
            iconUrl = userImage
        )
    }
}
