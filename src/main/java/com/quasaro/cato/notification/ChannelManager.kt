/*
 * Registers the app's four notification channels on Android 8.0 and later; on older versions each
 * creator returns at once. createAllChannel is the only public entry point. It calls the creators
 * in a fixed order inside one try, so an exception from one skips every channel after it and is
 * swallowed. Three channels are silenced: no sound, vibration or lights. The queue-success channel
 * uses high importance and keeps the system's default alerting.
 */
package com.quasaro.cato.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object ChannelManager {
    private fun createGamingChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // Default importance with sound, vibration and lights switched off, so gaming updates
        // appear in the shade without alerting the user.
        val channel = NotificationChannel(
            "in_gaming_channel",
            "Gaming information",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Gaming notification"
            setSound(null, null)
            enableVibration(false)
            vibrationPattern = null
            enableLights(false)
            shouldShowLights()
        }

        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    private fun createInGameChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // Same silent setup as the gaming channel, under its own ID and name.
        val channel = NotificationChannel(
            "in_game_channel",
            "Game idle mode information",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Game idle mode notification"
            setSound(null, null)
            enableVibration(false)
            vibrationPattern = null
            enableLights(false)
            shouldShowLights()
        }

        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    private fun createQueueChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // Uses the queue_channel ID that NotificationService also registers with high importance;
        // both refer to one system channel, not two.
        val channel = NotificationChannel(
            "queue_channel",
            "Queue information",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "Queue notification"
            setSound(null, null)
            enableVibration(false)
            vibrationPattern = null
            enableLights(false)
            shouldShowLights()
        }

        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    private fun createQueuingSuccessChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks the channel up first and only creates it when it is absent.
        // NotificationHelper.createChannelIfNeeded applies the same ID and the same check.
        val notificationChannel = mNotificationManager.getNotificationChannel("queue_success_channel")
        if (notificationChannel == null) {
            // 创建CHANNEL
            val channel = NotificationChannel(
                "queue_success_channel",
                "Queue success information",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Queue success notification"
            }

            mNotificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Order is queue success, queue, gaming, then in-game. Any Exception is caught here, so
     * callers never see a failure.
     */
    fun createAllChannel(context: Context) {
        try {
            createQueuingSuccessChannel(context)
            createQueueChannel(context)
            // 游戏中
            createGamingChannel(context)
            createInGameChannel(context)
        } catch (e: Exception) {
        }
    }
}
