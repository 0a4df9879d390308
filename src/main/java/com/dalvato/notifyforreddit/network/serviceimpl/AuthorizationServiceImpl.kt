/*
 * Requests an access token from the authorization API and converts the remote token into the local
 * AccessToken model, handing the result or any error to the caller through the returned Single.
 */
package com.dalvato.notifyforreddit.network.serviceimpl

import com.dalvato.notifyforreddit.mapper.Mapper
import com.dalvato.notifyforreddit.model.local.AccessToken
import com.dalvato.notifyforreddit.model.remote.RemoteAccessToken
import com.dalvato.notifyforreddit.network.RedditAuthorizationApi
import com.dalvato.notifyforreddit.service.AuthorizationService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthorizationServiceImpl @Inject constructor(
    private val redditAuthorizationApi: RedditAuthorizationApi,
    private val accessTokenMapper: Mapper<RemoteAccessToken, AccessToken>
) : AuthorizationService {

    override fun getAccessToken(
        headers: Map<String, String>,
        grantType: String,
        deviceId: String
    ): Single<AccessToken> {
        // The mapper runs only after a successful response; a failed request skips it and its
        // error goes straight to the subscriber.
        return redditAuthorizationApi
            .getAccessToken(headers, grantType, deviceId)
            .map { remoteToken -> accessTokenMapper.map(remoteToken) }
    }
}
