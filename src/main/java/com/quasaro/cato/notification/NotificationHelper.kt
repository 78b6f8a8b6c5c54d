/*
 * Shows and clears one high-priority "queueing successful" notification on queue_success_channel.
 * createChannelIfNeeded ensures the channel exists and also replaces the English default texts
 * with strings from CatoLanguageDataManager. It should therefore run before showNotification, or
 * the title and text stay in English. Every notification here uses the fixed ID 1004, so a new one
 * replaces the old one and closeNotification removes it.
 */
package com.quasaro.cato.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.notification.NotificationBackActivity
import com.quasaro.cloudgame.R

class NotificationHelper(private val context: Context) {
    companion object {
        const val DEFAULT_CHANNEL_ID = "queue_success_channel"
        const val DEFAULT_NOTIFICATION_ID = 1004
    }

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * English fallbacks, used until createChannelIfNeeded loads the language-table values.
     */
    private var queueingSuccessful: String = "Queueing successful"
    private var pleaseReturn:String = "Please return within 30 seconds"
    // 收起所有通知
    fun closeAllNotifications() {
        // Unlike closeNotification, this is not limited to ID 1004.
        notificationManager.cancelAll()
    }

    // 收起指定通知
    fun closeNotification() {
        notificationManager.cancel(DEFAULT_NOTIFICATION_ID)
    }

    // 创建渠道
    fun createChannelIfNeeded() {
        // Loaded before the version check, so the texts are refreshed on every Android version,
        // not only on those with channels.
        queueingSuccessful = CatoLanguageDataManager.getLanguageHashMap("queueing_successful")
        pleaseReturn = CatoLanguageDataManager.getLanguageHashMap("please_return")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val channel = notificationManager.getNotificationChannel(DEFAULT_CHANNEL_ID)
        if (channel == null) {
            val newChannel = NotificationChannel(
                DEFAULT_CHANNEL_ID,
                "Queue success information",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Queue success notification"
            }

            notificationManager.createNotificationChannel(newChannel)
        }
    }

    // 显示通知栏
    fun showNotification() {
        val intent = Intent(context, NotificationBackActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE; tapping the notification opens
        // NotificationBackActivity.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID).apply {
            setContentTitle(queueingSuccessful)
            setContentText(pleaseReturn)
            setSmallIcon(R.mipmap.icon_notice_small)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.icon_notice_queue_seuccessful
                )
            )
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
            // Dismissed when tapped. setOnlyAlertOnce keeps a repost under the same ID from
            // sounding again while the notification is still shown.
            setAutoCancel(true)
            setOnlyAlertOnce(true)
        }

        notificationManager.notify(DEFAULT_NOTIFICATION_ID, builder.build())
    }
}
