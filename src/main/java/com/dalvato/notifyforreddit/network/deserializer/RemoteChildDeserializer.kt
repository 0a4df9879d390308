/*
 * Gson deserializer for a single kind/data object that represents either a user or a subreddit. It
 * reads the kind and passes the data object to Gson as the matching RemoteChildData type.
 */
package com.dalvato.notifyforreddit.network.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteChildData
import com.dalvato.notifyforreddit.utils.getAsString

import java.lang.reflect.Type

class RemoteChildDeserializer : JsonDeserializer<RemoteChild> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): RemoteChild {
        // A null element gives an empty RemoteChild instead of null, so a result is always
        // returned.
        val child = json
            ?.asJsonObject
            ?.deserializeRemoteChild(context)
        return child ?: RemoteChild()
    }

    /**
     * Unknown kinds return null, which deserialize turns into an empty RemoteChild. For example,
     * kind "t1" falls through to the else branch here.
     */
    private fun JsonObject.deserializeRemoteChild(context: JsonDeserializationContext): RemoteChild? {
        val json = getAsJsonObject(DATA)
        return when (getAsString(KIND)) {
            KIND_SUBREDDIT -> RemoteChild(
                data = json.deserializeRemoteSubreddit(context)
            )
            KIND_USER -> RemoteChild(
                data = json.deserializeRemoteUser(context)
            )
            else -> null
        }
    }

    private fun JsonObject.deserializeRemoteUser(context: JsonDeserializationContext): RemoteChildData {
        // The target type is the RemoteUser subtype, not RemoteChild, so Gson uses its own
        // handling for it and this deserializer is not called again.
        return context.deserialize(this, object : TypeToken<RemoteChildData.RemoteUser>() {}.type)
    }

    private fun JsonObject.deserializeRemoteSubreddit(context: JsonDeserializationContext): RemoteChildData {
        return context.deserialize(this, object : TypeToken<RemoteChildData.RemoteSubreddit>() {}.type)
    }

    /**
     * The kind strings are compared exactly, so a differently cased value counts as unknown.
     */
    companion object {
        const val KIND = "kind"
        const val DATA = "data"
        const val KIND_USER = "t2"
        const val KIND_SUBREDDIT = "t5"
    }
}
