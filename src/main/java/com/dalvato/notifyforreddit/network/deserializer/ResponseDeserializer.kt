/*
 * Gson deserializer for listing envelopes. It accepts only objects whose kind is Listing, then
 * reads data.after and data.children. Each child becomes a RemoteChild according to its kind:
 * comment, user, subreddit or post. Users, subreddits and posts are handed to Gson through the
 * context. Comments are built field by field here, so their replies listing is parsed by recursing
 * into deserializeRemoteResponse. Children of unlisted kinds are dropped. A top-level object that
 * is not a Listing yields an empty RemoteResponse.
 */
package com.dalvato.notifyforreddit.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.model.remote.RemoteData
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import com.dalvato.notifyforreddit.utils.getAsLong
import com.dalvato.notifyforreddit.utils.getAsString

import java.lang.reflect.Type

class ResponseDeserializer : JsonDeserializer<RemoteResponse?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): RemoteResponse {
        // A null element gives an empty RemoteResponse, so callers never receive null from this
        // method.
        val response = json
            ?.asJsonObject
            ?.deserializeRemoteResponse(context)
        return response ?: RemoteResponse()
    }

    /**
     * Both the top level and the nested comment replies use this method. Any kind other than
     * Listing returns null.
     */
    private fun JsonObject.deserializeRemoteResponse(context: JsonDeserializationContext): RemoteResponse? {
        return when (getAsString(KIND)) {
            KIND_LISTING -> {
                val json = getAsJsonObject(DATA)
                // If the listing has no usable children, remoteData is null, and the
                // RemoteResponse then wraps null.
                val remoteData = json.deserializeRemoteData(context)
                RemoteResponse(remoteData)
            }
            else -> null
        }
    }

    private fun JsonObject.deserializeRemoteData(context: JsonDeserializationContext): RemoteData? {
        // The after cursor is read before the children, but it is only kept if at least one child
        // survives.
        val after = getAsString(AFTER)
        val children: List<RemoteChild> = buildList {
            // The list returned by mapNotNull is discarded; each child is collected by the add
            // call inside buildList. For example, children of kinds t1, x and t3 give a list of
            // two.
            getAsJsonArray(CHILDREN).mapNotNull { childElement ->
                childElement
                    .asJsonObject
                    .deserializeRemoteChild(context)
                    ?.let(::add)
            }
        }
        // An empty list makes RemoteData null even when after is set. So a page containing only
        // unlisted kinds loses its pagination cursor.
        return if (children.isNotEmpty()) RemoteData(
            after = after,
            children = children
        ) else null
    }

    /**
     * This repeats the kind dispatch from RemoteChildDeserializer and adds comments and posts.
     * Anything else returns null and is skipped by the caller.
     */
    private fun JsonObject.deserializeRemoteChild(context: JsonDeserializationContext): RemoteChild? {
        val json = getAsJsonObject(DATA)
        return when (getAsString(KIND)) {
            KIND_COMMENT -> RemoteChild(
                data = json.deserializeRemoteComment(context)
            )
            KIND_USER -> RemoteChild(
                data = json.deserializeRemoteUser(context)
            )
            KIND_SUBREDDIT -> RemoteChild(
                data = json.deserializeRemoteSubreddit(context)
            )
            KIND_POST -> RemoteChild(
                data = json.deserializeRemotePost(context)
            )
            else -> null
        }
    }

    private fun JsonObject.deserializeRemoteUser(context: JsonDeserializationContext): RemoteChildData {
        return context.deserialize(this, object : TypeToken<RemoteChildData.RemoteUser>() {}.type)
    }

    private fun JsonObject.deserializeRemoteSubreddit(context: JsonDeserializationContext): RemoteChildData {
        return context.deserialize(this, object : TypeToken<RemoteChildData.RemoteSubreddit>() {}.type)
    }

    private fun JsonObject.deserializeRemotePost(context: JsonDeserializationContext): RemoteChildData {
        return context.deserialize(this, object : TypeToken<RemoteChildData.RemotePost>() {}.type)
    }

    /**
     * Comments are assembled by hand so that replies can be parsed by this class's own recursion.
     * A replies value that is not an object, such as a string, becomes null.
     */
    private fun JsonObject.deserializeRemoteComment(context: JsonDeserializationContext): RemoteChildData {
        val name = getAsString(NAME)
        val linkId = getAsString(LINK_ID)
        val parentId = getAsString(PARENT_ID)
        val subredditId = getAsString(SUBREDDIT_ID)
        val authorFullname = getAsString(AUTHOR_FULLNAME)
        val createdUtc = getAsLong(CREATED_UTC)
        val body = getAsString(BODY)
        val permalink = getAsString(PERMALINK)
        // Each nested listing is parsed with the same rules as the top level. The recursion goes
        // as deep as the JSON nests.
        val replies = get(REPLIES)
            ?.takeIf(JsonElement::isJsonObject)
            ?.asJsonObject
            ?.deserializeRemoteResponse(context)
        return RemoteChildData.RemoteComment(
            name = name,
            link_id = linkId,
            parent_id = parentId,
            subreddit_id = subredditId,
            author_fullname = authorFullname,
            created_utc = createdUtc,
            body = body,
            permalink = permalink,
            replies = replies,
        )
    }

    /**
     * The kind values t1, t2, t3 and t5 select comment, user, post and subreddit handling in
     * deserializeRemoteChild.
     */
    companion object {
        const val KIND = "kind"
        const val KIND_LISTING = "Listing"
        const val DATA = "data"
        const val AFTER = "after"
        const val CHILDREN = "children"

        const val NAME = "name"
        const val LINK_ID = "link_id"
        const val PARENT_ID = "parent_id"
        const val SUBREDDIT_ID = "subreddit_id"
        const val AUTHOR_FULLNAME = "author_fullname"
        const val CREATED_UTC = "created_utc"
        const val BODY = "body"
        const val PERMALINK = "permalink"
        const val REPLIES = "replies"

        const val KIND_COMMENT = "t1"
        private const val KIND_POST = "t3"
        private const val KIND_USER = "t2"
        const val KIND_SUBREDDIT = "t5"
    }
}
