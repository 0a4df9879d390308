/*
 * Flattens a remote comment and its whole reply tree into a list of ListingCommentTable rows. map
 * and mapReplies call each other: map emits the comment's own row first, then mapReplies walks the
 * replies listing and sends each child comment back through map. Rows therefore come out
 * depth-first, with every parent before its replies. Missing ids become empty strings, and a
 * missing author fullname becomes AUTHOR_FULLNAME_DELETED.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.database.RedditDatabase.Companion.AUTHOR_FULLNAME_DELETED
import com.dalvato.notifyforreddit.database.table.listing.ListingCommentTable
import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListingCommentTableMapper @Inject constructor() :
    Mapper<RemoteChildData.RemoteComment, List<ListingCommentTable>> {
    /**
     * A comment with replies A, which has its own reply A1, and B yields the rows [comment, A, A1,
     * B].
     */
    override fun map(objectToMap: RemoteChildData.RemoteComment): List<ListingCommentTable> {
        val tables = mutableListOf<ListingCommentTable>()

        val commentFullname: String = objectToMap.name ?: ""
        val subredditFullname: String = objectToMap.subreddit_id ?: ""
        // An absent author fullname takes the AUTHOR_FULLNAME_DELETED constant instead of "", the
        // same rule ListingPostTableMapper uses.
        val authorFullname: String = objectToMap.author_fullname ?: AUTHOR_FULLNAME_DELETED
        val postFullname: String = objectToMap.link_id ?: ""
        val parentFullname: String = objectToMap.parent_id ?: ""
        val createdUtc: Long = objectToMap.created_utc?.times(1000) ?: 0
        // Only "&gt;" is decoded, and every other entity stays as received.
        val body: String = objectToMap.body
            ?.replace("&gt;", ">") ?: ""
        val permaLink: String = objectToMap.permalink ?: ""
        tables.add(
            ListingCommentTable(
                name = commentFullname,
                linkId = postFullname,
                parentId = parentFullname,
                subredditId = subredditFullname,
                authorFullname = authorFullname,
                createdUtc = createdUtc,
                body = body,
                permalink = permaLink
            )
        )

        // Nested reply rows are appended after this comment's row; null replies leave the list
        // with just the one row.
        objectToMap.replies?.let {
            tables.addAll(mapReplies(it))
        }
        return tables
    }

    /**
     * Returns an empty list when the response's data or its children are null.
     */
    private fun mapReplies(objectToMap: RemoteResponse): List<ListingCommentTable> {
        val tables = mutableListOf<ListingCommentTable>()

        // Children that are null, or whose data is not a RemoteComment, are dropped without
        // producing rows.
        objectToMap.data?.children?.onEach { child ->
            when (val data = child?.data) {
                is RemoteChildData.RemoteComment -> tables.addAll(map(data))
                else -> {}
            }
        }
        return tables
    }
}
