/*
 * Binds each network service implementation to the interface that other code injects. Callers
 * therefore depend only on the interfaces, and a different implementation can be swapped in here
 * alone. These bindings declare no scope, so an implementation is shared only if its own class
 * declares one.
 */
package com.dalvato.notifyforreddit.dagger.module

import com.dalvato.notifyforreddit.network.serviceimpl.AuthorizationServiceImpl
import com.dalvato.notifyforreddit.network.serviceimpl.AutocompleteSubredditsServiceImpl
import com.dalvato.notifyforreddit.network.serviceimpl.InfoServiceImpl
import com.dalvato.notifyforreddit.network.serviceimpl.ListingsServiceImpl
import com.dalvato.notifyforreddit.network.serviceimpl.SearchUserServiceImpl
import com.dalvato.notifyforreddit.network.serviceimpl.ThreadPagingServiceImpl
import com.dalvato.notifyforreddit.service.AuthorizationService
import com.dalvato.notifyforreddit.service.AutocompleteSubredditsService
import com.dalvato.notifyforreddit.service.InfoService
import com.dalvato.notifyforreddit.service.ListingsService
import com.dalvato.notifyforreddit.service.SearchUserService
import com.dalvato.notifyforreddit.service.ThreadPagingService
import dagger.Binds
import dagger.Module

@Module
interface ServiceModule {

    @Binds
    fun bindAuthorizationService(authorizationServiceImpl: AuthorizationServiceImpl):
            AuthorizationService

    @Binds
    fun bindAutocompleteSubredditsService(subredditAutocompleteServiceImpl: AutocompleteSubredditsServiceImpl):
            AutocompleteSubredditsService

    @Binds
    fun bindInfoService(infoServiceImpl: InfoServiceImpl):
            InfoService

    @Binds
    fun bindListingsService(listingsServiceImpl: ListingsServiceImpl):
            ListingsService

    @Binds
    fun bindSearchUserService(searchUserServiceImpl: SearchUserServiceImpl):
            SearchUserService

    @Binds
    fun bindThreadPagingService(threadPagingServiceImpl: ThreadPagingServiceImpl):
            ThreadPagingService

}
