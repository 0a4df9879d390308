/*
 * Contract for fetching an AccessToken from headers, a grant type and a device id, as a Single.
 */
package com.dalvato.notifyforreddit.service

import com.dalvato.notifyforreddit.model.local.AccessToken

import io.reactivex.rxjava3.core.Single

interface AuthorizationService {
    fun getAccessToken(headers: Map<String, String>, grantType: String, deviceId: String): Single<AccessToken>
}
