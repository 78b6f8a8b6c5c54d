/*
 * A foreground service keeps a silent notification up while the user is in a game and asks the
 * server for float-ball status every 15 seconds. onStartCommand runs its setup once per instance:
 * it loads the localized text, shows the foreground notification, starts a polling loop, polls
 * once right away and schedules keep-alive work. Each poll either passes the status to the
 * float-ball manager or, when the user is no longer in game, removes the balls and stops the
 * service. The companion's static flags needStop and isStartForeground let a stop() that arrives
 * before setup is carried out at the end of onStartCommand, and onDestroy resets them.
 */
package com.quasaro.cato.service.ingame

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

import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.notification.NotificationWorkManager
import com.quasaro.cato.ui.notification.NotificationBackActivity
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.floatball.FloatBallStatusResp
import com.quasaro.cloudgame.tools.SysTools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import network.ApiObserver
import network.RxSchedulers

/**
 * @Class: NotificationInGameService
 * @Package: com.quasaro.cato.service.ingame
 * @Description:在游戏中的通知，用于定期检查游戏状态。
 */
class NotificationInGameService : Service() {
    // 通知ID
    private val notificationId = 1002
    // 通知渠道ID
    private val channelId = "in_game_channel"
    // 是否正在运行
    private var isRunning = false
    // 是否已销毁
    var isOnDestroy = false
    // 更新游戏消息的Job
    private var updateJob: Job? = null
    // 错误次数统计
    var error = 0
    // 游戏中返回按钮提示文本
    private var gamingTapBack = "In gaming, tap to go back."
    // 是否已销毁（内部标志）
    private var isDestroy = false
    /**
     * 创建通知
     * @return Notification 返回通知对象
     */
    private fun createNotification(): Notification {
        // Tapping the notification opens NotificationBackActivity; request code 0 with
        // FLAG_IMMUTABLE gives a fixed intent that receivers cannot fill in.
        val intent = Intent(this, NotificationBackActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Built fresh on each call, so it shows whatever gamingTapBack holds at that moment;
        // setDefaults(0) plus null sound and vibration keep it silent on versions without
        // channels.
        return NotificationCompat.Builder(this, channelId).apply {
            setContentTitle("Cato")
            setContentText(gamingTapBack)
            setSmallIcon(R.mipmap.icon_notice_small)
            setContentIntent(pendingIntent)
            priority = NotificationCompat.PRIORITY_DEFAULT
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setDefaults(0)
            setAutoCancel(false)
            setSound(null)
            setVibrate(null)
        }.build()
    }
    /**
     * 创建通知渠道（Android 8.0及以上需要）
     */
    private fun createNotificationChannel() {
        // Channels exist only from API 26; below that the builder's priority and defaults apply
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Game idle mode information",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Game idle mode notification"
                setSound(null, null)
                enableVibration(false)
                setVibrationPattern(null)
                enableLights(false)
                shouldShowLights()
            }
            // 创建通知渠道
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }
    /**
     * 获取游戏状态信息
     */
    private fun getPlayGameMsg() {
        // 检查Token是否有效
        if ((SysTools.getTOKEN() == null) || isOnDestroy) {
            // 移除所有游戏内浮球
            CatoFloatBallManager.dismissAllGameFloatBall()
            // Nothing is requested in this case, but the service stays up and the loop will check
            // again in 15 seconds.
            return
        }
        // 发起网络请求，获取游戏状态
        ApiFactory.gitApiService().checkFloatBallStatus(
            RequestParams().requestBody
        )
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<FloatBallStatusResp>() {
                // error counts failures since the last success and is not reset here, so the event
                // fires on the fifth failure and again on each one after it.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    error++
                    if (error >= 5) {
                        // 错误次数达到5次，发送游戏异常事件
                        CatoEventBusManager.inGameError()
                    }
                }
                // Responses that arrive after onDestroy are dropped, because the Rx subscription
                // outlives the service.
                override fun onSuccess(t: FloatBallStatusResp?) {
                    if (isOnDestroy) return
                    // Any delivered response clears the failure count, even one whose status is
                    // not 200.
                    error = 0
                    // 处理游戏状态响应
                    if (t != null && t.status == 200) {
                        val status = t.data
                        if (status != null) {
                            if (status.inGame) {
                                // 正在游戏中，更新浮球状态
                                CatoFloatBallManager.setFloatBallStatusResp(status)
                            } else {
                                // 不在游戏中，移除所有游戏浮球并停止服务
                                CatoFloatBallManager.dismissAllGameFloatBall()
                                // Keep-alive work is stopped before stopSelf; the resulting
                                // onDestroy then ends the polling loop.
                                NotificationWorkManager.stopAFKWork(this@NotificationInGameService)
                                this@NotificationInGameService.stopSelf()
                            }
                        }
                    }
                }
            })
    }
    /**
     * 更新通知内容
     */
    private fun updateNotification() {
        val notification = createNotification()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing notificationId replaces the foreground notification in place instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification)
    }
    /**
     * 服务销毁时的清理工作
     */
    override fun onDestroy() {
        // The companion flags are static and outlive this instance, so they are cleared for the
        // next start/stop cycle; isDestroy ends the while loop and cancel interrupts the pending
        // delay.
        isStartForeground = false
        needStop = false
        isDestroy = true
        isOnDestroy = true
        updateJob?.cancel()
        super.onDestroy()
    }
    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    /**
     * 服务启动时的初始化
     */
    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated start() calls reach onStartCommand again, and this guard keeps the setup to a
        // single run per service instance.
        if (!isRunning) {
            isRunning = true
            // 获取语言设置
            gamingTapBack =
                CatoLanguageDataManager.getLanguageHashMap("gaming_tap_back")
            // 创建通知渠道
            try {
                createNotificationChannel()
                val notification = createNotification()
                // A failure here is swallowed; the service runs anyway, so stop() may stop it.
                startForeground(notificationId, notification)
            } catch (_: Exception) {
            }
            // Set after the try, whether or not startForeground succeeded.
            isStartForeground = true
            // 启动协程定期检查游戏状态
            isDestroy = false
            // The scope is not tied to the service, so updateJob is the only handle that lets
            // onDestroy cancel it. The loop's first poll comes after the delay, so together with
            // the direct call below, polls happen at 0, 15, 30 seconds and so on.
            updateJob = CoroutineScope(Dispatchers.Main).launch {
                while (!isDestroy) {
                    delay(15000)
                    getPlayGameMsg()
                }
            }
            // 立即获取一次游戏状态
            getPlayGameMsg()
            // 调度保活工作
            NotificationWorkManager.scheduleKeepAFKWork(this)
            // 检查是否需要停止服务
            if (needStop) {
                // stop() reached this service before the foreground start, so isStartForeground
                // was still false and only needStop was set. The stop is applied here once setup
                // is done.
                stop(this)
            }
        }
        // 返回START_STICKY保持服务运行
        return START_STICKY
    }
    companion object {
        // 标记是否需要停止服务
        var needStop = false
        // 标记是否已尝试启动前台服务（失败也算：服务已在运行，可以停止）
        var isStartForeground = false
        /**
         * 启动服务
         */
        fun start(context: Context) {
            val serviceIntent = Intent(context, NotificationInGameService::class.java)
            // Clears a stop request left over from an earlier cycle, so it cannot end this new
            // start.
            needStop = false
            try {
                // 启动服务逻辑
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Android 8.0及以上
                    context.startForegroundService(serviceIntent)

                } else {
                    // Android 8.0以下
                    context.startService(serviceIntent)
                }

            } catch (_: Exception) {
            }
        }
        /**
         * 停止服务
         */
        fun stop(context: Context) {
            // Stopping is deferred until the foreground start has been tried; until then needStop
            // carries the request into onStartCommand.
            if (isStartForeground) {
                // stopService leads to onDestroy, which resets both flags.
                val serviceIntent = Intent(context, NotificationInGameService::class.java)
                context.stopService(serviceIntent)
                // 停止保活工作
                NotificationWorkManager.stopAFKWork(context)
            } else {
                // 未启动前台服务，设置标志位
                needStop = true
            }
        }
    }
}
