/*
 * Foreground service that keeps an ongoing "Queue" notification, rewrites its text every two
 * seconds and schedules the keep-alive periodic work. start uses startForegroundService on Android
 * 8.0 and later, and onStartCommand answers with startForeground on its first run. stop ends the
 * service and cancels that heartbeat work. isRunning turns repeated start calls into no-ops, and
 * isDestroy plus the stored job end the update loop on destroy.
 */
package com.quasaro.cato.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quasaro.cato.ui.notification.NotificationBackActivity
import com.quasaro.cloudgame.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationService : Service() {

    private val notificationId = 1001
    private val channelId = "queue_channel"
    private var counter = 0
    private var updateJob: Job? = null
    private var isRunning = false // 添加运行状态标志
    private var isDestroy = false // 是否销毁

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NotificationService::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 the service must call startForeground soon after this;
                // onStartCommand does so on its first run.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, NotificationService::class.java))
            NotificationWorkManager.stopHeartbeat(context)
        }
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Guard so later start commands neither launch a second update loop nor reschedule the
        // worker.
        if (!isRunning) {
            isRunning = true
            createNotificationChannel()
            // The channel is registered first because this notification is posted on channelId.
            startForeground(notificationId, createNotification("服务启动", true))
            isDestroy = false
            // The first update comes after 2 s, then one every 2 s: "Queue 1" at about 2 s and
            // "Queue 2" at about 4 s. Each update reuses notificationId 1001, so it replaces the
            // foreground notification rather than adding another.
            updateJob = CoroutineScope(Dispatchers.Default).launch {
                if (isDestroy) return@launch
                delay(2000)
                while (true) {
                    counter++
                    updateNotification("Queue $counter")
                    if (isDestroy) return@launch
                    delay(2000)
                }
            }

            // 启动 Worker 定时任务
            NotificationWorkManager.scheduleKeepAliveWork(this)
        }

        // START_STICKY asks the system to recreate the service after it is killed. The new
        // instance starts with fresh fields, so isRunning is false and counting restarts from 0.
        return START_STICKY
    }

    override fun onDestroy() {
        isDestroy = true
        // Cancelling the job interrupts the pending delay, so the loop stops even between
        // isDestroy checks.
        updateJob?.cancel()
        super.onDestroy()
    }
    private fun createNotification(content: String, isHeight: Boolean? = false): Notification {
        val intent = Intent(this, NotificationBackActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle("Queue")
            setContentText(content)
            setSmallIcon(R.mipmap.ic_launcher_cato)
            try {
                setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_cato))
            } catch (e: Exception) {
            }

            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_HIGH
            // Ongoing, so the user cannot swipe it away. Sound and vibration are off and only the
            // first post alerts, so the two-second updates stay silent.
            setOngoing(true)
            setSound(null) // 禁用声音
            setVibrate(null) // 禁用震动
            setOnlyAlertOnce(true)
        }.build()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Queue information",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Queue notification"
            }

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    private fun updateNotification(content: String) {
        val notification = createNotification(content)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notificationId, notification)
    }
}
