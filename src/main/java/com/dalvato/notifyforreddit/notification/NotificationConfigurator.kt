/*
 * Registers a notification channel with default importance, green lights and vibration, using the
 * channel name from a string resource.
 */
package com.dalvato.notifyforreddit.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationConfigurator @Inject constructor(
    private val context: Context,
) {

    fun createChannel(channelId: String, channelNameId: Int) {
        // Channels only exist from API 26; on older versions nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(channelNameId)
            val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, channelImportance).apply {
                enableLights(true)
                lightColor = Color.GREEN
                enableVibration(true)
            }
            // Registering an id that already exists does not reset the channel's importance, so
            // edits to these settings may not reach existing installs.
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

}
