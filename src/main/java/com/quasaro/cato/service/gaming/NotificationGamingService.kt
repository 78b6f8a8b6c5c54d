/*
 * Runs a foreground service that keeps one silent, sticky notification up, and a tap on it opens
 * NotificationBackActivity. Callers use the companion start and stop. onStartCommand builds the
 * channel and notification once per instance, marks isStartForeground and schedules the
 * keep-gaming work. The companion flags are shared, so a stop that arrives before the foreground
 * start only sets needStop, and onStartCommand acts on it afterwards. onDestroy resets both flags.
 */
package com.quasaro.cato.service.gaming

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.notification.NotificationWorkManager
import com.quasaro.cato.ui.notification.NotificationBackActivity
import com.quasaro.cloudgame.R

/**
 * @Class: NotificationGamingService
 * @Package: com.quasaro.cato.service.gaming
 * @Description: 游戏画面在后台时的前台通知 (CloudGameActivity starts it on "app_out" and stops it
 * when the game stops); tapping it returns to the game.
 */
class NotificationGamingService : Service() {
    // 通知ID
    private val notificationId = 1003
    // 通知渠道ID
    private val channelId = "gaming_channel"
    /**
     * Guards against a second setup when start commands repeat on the same instance. It is never
     * reset, because a stopped service ends with its instance.
     */
    private var isRunning = false
    /**
     * Fallback text, replaced on the first start by the language table entry for gaming_tap_back.
     */
    private var gamingTapBack = "In gaming, tap to go back."

    private fun createNotification(): Notification {
        val intent = Intent(this, NotificationBackActivity::class.java)
        // Request code 0 and a fixed intent. FLAG_IMMUTABLE satisfies the mutability flag that
        // newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle("Cato")
            setContentText(gamingTapBack)
            setSmallIcon(R.mipmap.icon_notice_small)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setAutoCancel(false)
            setSound(null)
            setVibrate(null)
        }.build()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O). Before that, the builder's own sound
        // and vibration settings apply.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Gaming information",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Gaming notification"
                setSound(null, null)
                enableVibration(false)
                enableLights(false)
            }
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated start commands keep the one foreground notification.
        if (!isRunning) {
            isRunning = true
            gamingTapBack = CatoLanguageDataManager.getLanguageHashMap("gaming_tap_back")
            // An exception from the channel or the foreground start is swallowed, so the flag, the
            // keep-alive work and the pending-stop check still run.
            try {
                createNotificationChannel()
                startForeground(notificationId, createNotification())
            } catch (_: Exception) {
            }
            isStartForeground = true
            NotificationWorkManager.scheduleKeepGamingWork(this)
            // stop() came before the foreground start: apply it now.
            if (needStop) {
                stop(this)
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed. The keep-gaming
        // worker also starts it again.
        return START_STICKY
    }

    override fun onDestroy() {
        // Both flags are cleared so the next instance starts fresh: a stop that comes before its
        // foreground start is deferred again.
        isStartForeground = false
        needStop = false
        super.onDestroy()
    }

    companion object {
        // 标记是否需要停止服务
        var needStop = false
        // 标记是否已尝试启动前台服务（失败也算：服务已在运行，可以停止）
        var isStartForeground = false

        fun start(context: Context) {
            val serviceIntent = Intent(context, NotificationGamingService::class.java)
            // Clears a stop left over from earlier, so the pending-stop check in onStartCommand
            // does not undo this start.
            needStop = false
            try {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            } catch (_: Exception) {
            }
        }

        /**
         * Deferred until the foreground start has been tried; until then needStop carries it.
         */
        fun stop(context: Context) {
            if (isStartForeground) {
                context.stopService(Intent(context, NotificationGamingService::class.java))
                // The periodic keep-gaming work is cancelled as well, or it would start the
                // service again.
                NotificationWorkManager.stopGamingWork(context)
            } else {
                needStop = true
            }
        }
    }
}
