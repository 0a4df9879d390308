/*
 * Maps a thrown error to a string resource id for display. The app's subscription exceptions get
 * their own messages, I/O failures read as no network, Retrofit HTTP errors are judged by status
 * code, and anything else is unknown.
 */
package com.dalvato.notifyforreddit.utils

import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.ui.Exceptions
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class ErrorMessageHandler @Inject constructor(){

    fun getExceptionMessage(throwable: Throwable): Int {
        // Type checks run top to bottom and the first match decides.
        return if (throwable is Exceptions.EntryExists)
            R.string.This_subscription_already_exists
        else if (throwable is Exceptions.MaxNumberOfSubscriptionsReached)
            R.string.You_have_reached_max_number_of_subscriptions
        else if (throwable is IOException)
            R.string.Network_not_available
        else if (throwable is HttpException)
            getHttpExceptionMessage(throwable)
        else
            R.string.Unknown_error
    }

    private fun getHttpExceptionMessage(httpException: HttpException) : Int{
        // Only 403 and the 500 to 599 range get specific messages; e.g. 404 falls through to
        // unknown error.
        return when (httpException.code()) {
            403 -> {
                R.string.Requested_resource_is_forbidden
            }
            in 500..599 -> {
                R.string.server_error
            }
            else -> {
                R.string.Unknown_error
            }
        }
    }
}
