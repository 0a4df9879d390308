/*
 * Flattens a remote response into the combined list of database rows from all its children,
 * passing each child to the injected RemoteChildMapper and appending the results in order.
 */
package com.dalvato.notifyforreddit.mapper.room

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.remote.RemoteChild
import com.dalvato.notifyforreddit.model.remote.RemoteResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResponseMapper @Inject constructor(
    private val remoteChildMapper: Mapper<RemoteChild?, List<Any>>
) : Mapper<RemoteResponse, List<Any>> {
    override fun map(objectToMap: RemoteResponse): List<Any> {
        val list: MutableList<Any> = mutableListOf()
        // A response with null data or null children yields an empty list; null children are still
        // passed on and map to nothing.
        objectToMap.data?.children?.onEach {
            list.addAll(remoteChildMapper.map(it))
        }
        return list
    }
}
