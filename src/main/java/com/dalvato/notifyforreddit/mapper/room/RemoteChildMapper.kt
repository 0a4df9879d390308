/*
 * Dispatches one remote listing child to the mapper for its data type and returns the resulting
 * database rows as a list of Any. The four table mappers are injected through the Mapper
 * interface, so any implementation with matching types can be supplied. Subreddits, users and
 * posts each contribute one row, while a comment contributes its own row plus one per nested
 * reply, which is why every result is wrapped in a list.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.table.about.AboutSubredditTable
import com.dalvato.notifyforreddit.database.table.about.AboutUserTable
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.database.table.listing.ListingPostTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteChildMapper @Inject constructor(
    private val aboutSubredditTableMapper: Mapper<RemoteChildData.RemoteSubreddit, AboutSubredditTable>,
    private val aboutUserTableMapper: Mapper<RemoteChildData.RemoteUser, AboutUserTable>,
    private val listingPostTableMapper: Mapper<RemoteChildData.RemotePost, ListingPostTable>,
    private val listingCommentTableMapper: Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>>
) : Mapper<RemoteChild?, List<Any>> {

    /**
     * A null child, or a child whose data is null, yields an empty list. Callers must check each
     * element's type, since AboutSubredditTable, AboutUserTable, ListingPostTable and
     * ListingCommentTable rows all come back as Any.
     */
    override fun map(objectToMap: RemoteChild?): List<Any> {
        val list: MutableList<Any> = mutableListOf()

        when (val data = objectToMap?.data) {
            is RemoteChildData.RemoteSubreddit -> list.add(aboutSubredditTableMapper.map(data))
            is RemoteChildData.RemoteUser -> list.add(aboutUserTableMapper.map(data))
            is RemoteChildData.RemotePost -> list.add(listingPostTableMapper.map(data))
            is RemoteChildData.RemoteComment -> list.addAll(listingCommentTableMapper.map(data))
            null -> {}
        }
        return list
    }

}
