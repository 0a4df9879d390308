/*
 * Builds the Android notifications for new posts and new comments. Both kinds share the same small
 * icon, auto-cancel, group key and expandable big-text style. Each also gets a large icon loaded
 * from a URL through Glide. Because that load blocks until it finishes, building a notification
 * waits on the network.
 */
package com.dalvato.notifyforreddit.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.dalvato.notifyforreddit.R
import com.dalvato.notifyforreddit.model.local.DispatchNotification
import com.dalvato.notifyforreddit.utils.toSpannableString

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationCreator @Inject constructor(
    private val context: Context,
) {

    fun createPostNotification(
        channelId: String,
        groupId: String,
        post: DispatchNotification.Post,
        pendingIntent: PendingIntent,
    ): Notification {
        // A post has no fallback bitmap, so a failed thumbnail load leaves the notification
        // without a large icon.
        val largeIcon = getLargeIcon(post.postThumbnail)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(post.postTitle.toSpannableString(context))
        // Auto-cancel removes the notification when it is tapped. The shared group key lets the
        // system bundle all of them together.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.notify_for_reddit_launcher)
            .setContentTitle(post.subredditDisplayNamePrefixed)
            .setContentText(post.postTitle)
            .setLargeIcon(largeIcon)
            .setStyle(bigTextStyle)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(groupId)
            .build()
    }


    fun createCommentNotification(
        channelId: String,
        groupId: String,
        comment: DispatchNotification.Comment,
        pendingIntent: PendingIntent,
    ): Notification {
        // The account-circle drawable is the fallback when the commenter's icon cannot be loaded.
        val defaultIcon = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.outline_account_circle_24,
        )
        val largeIcon = getLargeIcon(comment.commentUserIconUrl, defaultIcon)
        // The resource format receives the user name first and the body second. The same text
        // serves as the collapsed line and, styled, the expanded one.
        val commentBody = context.getString(R.string.notification_comment_body_format).format(
            comment.commentUserName,
            comment.commentBody,
        )
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(commentBody.toSpannableString(context))
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.notify_for_reddit_launcher)
            .setContentTitle(comment.postTitle)
            .setContentText(commentBody)
            .setLargeIcon(largeIcon)
            .setStyle(bigTextStyle)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(groupId)
            .build()
    }

    private fun getLargeIcon(
        iconUrl: String?,
        defaultBitmap: Bitmap? = null,
    ): Bitmap? {
        // submit().get() blocks the calling thread until Glide has the bitmap or the load fails.
        return try {
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .submit().get()
        } catch (e: Exception) {
            // Any failure, including a null or unreachable URL, returns the fallback, which is
            // null unless the caller passes one.
            defaultBitmap
        }
    }
}
