/*
 * Converts a map from author fullname to RemoteAuthor into AboutUserTable rows, one per entry. The
 * public map walks the entries and hands each key and value to a private overload, which keeps the
 * key as the row's fullname and strips query parameters from the profile image.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteAuthor
import com.dalvato.notifyforreddit.utils.removeQueryParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AboutUserListTableMapper @Inject constructor() :
    Mapper<HashMap<String, RemoteAuthor>, List<AboutUserTable>> {

    /**
     * Entries are visited in HashMap iteration order, so the list order does not follow insertion
     * order; an empty map gives an empty list.
     */
    override fun map(objectToMap: HashMap<String, RemoteAuthor>): List<AboutUserTable> {
        val list: MutableList<AboutUserTable> = mutableListOf()

        objectToMap.onEach {
            list.add(map(it.key, it.value))
        }
        return list
    }

    /**
     * The fullname comes from the map key rather than from the author object and is stored as
     * given, with no "t2_" prefix added.
     */
    private fun map(authorFullname: String, objectToMap: RemoteAuthor): AboutUserTable {

        val userFullname: String = authorFullname
        val userName: String = objectToMap.name ?: ""
        val userImage: String = objectToMap.profile_img?.removeQueryParameters() ?: ""
        return AboutUserTable(
            fullname = userFullname,
            name = userName,
            iconUrl = userImage
        )
    }
}
