/*
 * Converts a remote access-token response, whose fields may all be null, into the non-null local
 * AccessToken. Each missing text field becomes an empty string and a missing expires_in becomes
 * 0L, so callers never see nulls.
 */
package com.dalvato.notifyforreddit.mapper.local

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.AccessToken
import com.dalvato.notifyforreddit.model.remote.RemoteAccessToken

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccessTokenMapper @Inject constructor() : Mapper<RemoteAccessToken, AccessToken> {

    override fun map(objectToMap: RemoteAccessToken): AccessToken = AccessToken(
        accessToken = objectToMap.access_token ?: "",
        tokenType = objectToMap.token_type ?: "",
        deviceId = objectToMap.device_id ?: "",
        expiresIn = objectToMap.expires_in ?: 0L,
        scope = objectToMap.scope ?: "",
    )
}
