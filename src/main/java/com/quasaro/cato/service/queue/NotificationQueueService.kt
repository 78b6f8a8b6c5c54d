/*
 * Keeps a foreground service alive while the user waits in a game play queue, and polls the server
 * for queue status. On its first start command it posts a status notification, then polls every 15
 * seconds through getQueue. Each poll refreshes the shared float-ball status held by
 * CatoFloatBallManager and rewrites the notification. When a poll reports the queue finished, a
 * dialog is launched with QueueDialogListener, whose choices call back into getPlayGameMsg to
 * request the session and start the game. The companion's start and stop coordinate with
 * onStartCommand through two static flags, so a stop that arrives too early is deferred rather
 * than lost.
 */
package com.quasaro.cato.service.queue

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.queuing.QueuingManager
import com.quasaro.cato.notification.NotificationHelper
import com.quasaro.cato.notification.NotificationWorkManager
import com.quasaro.cato.ui.notification.NotificationBackActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.PlayGameQueueResponse
import com.quasaro.cloudgame.bean.PlayGameResponse
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.module.floatball.FloatBallStatusEntity
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.TouMingActivity
import com.quasaro.cloudgame.utils.CommonHelper
import com.briteto.jyengine.JyConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import toast.ToastUtils2

import network.RxSchedulers
import network.ApiObserver

/**
 * The service is only ever started, never bound: onBind below returns null, and all work begins in
 * onStartCommand.
 */
class NotificationQueueService  : NotificationListenerService() {
    /**
     * These flags live in the companion, so callers of start/stop and the running instance share
     * them across the process.
     */
    companion object {
        /**
         * Set when stop() is called before startForeground was tried; onStartCommand honours it
         * right after that try, and onDestroy clears it.
         */
        var needStop = false
        /**
         * True once startForeground has been tried, even if it threw (the service runs anyway);
         * stop() uses it to decide whether stopping now is possible or must be deferred.
         */
        var isStartForeground = false
        /**
         * On O and later, startForegroundService obliges the service to call startForeground soon
         * after. Any exception from starting is swallowed, so a refused start leaves no trace for
         * the caller.
         */
        fun start(context: Context) {
            // A new start request supersedes any stop left over from an earlier one.
            needStop = false
            val intent = Intent(context, NotificationQueueService::class.java)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (_: Exception) {
            }
        }

        /**
         * If stop arrives between start and onStartCommand, only needStop is set. onStartCommand
         * then calls stop(this) after setting isStartForeground, so this branch runs and also
         * cancels the work scheduled there.
         */
        fun stop(context: Context) {
            if (isStartForeground) {
                context.stopService(Intent(context, NotificationQueueService::class.java))
                NotificationWorkManager.stopQueueWork(context)
            } else {
                needStop = true
            }

        }
    }

    /**
     * The same id is used by startForeground and updateNotification, so each update replaces the
     * foreground notification instead of adding a second one.
     */
    private val notificationId = 1003
    /**
     * Must match the channel created in createNotificationChannel, or the notification has no
     * channel on O and later.
     */
    private val channelId = "queue_channel"
    /**
     * Set only in onDestroy; it ends the polling loop and makes late poll callbacks return early.
     */
    private var isDestroy = false
    /**
     * Once true, later start commands on this instance skip all setup, so repeated start() calls
     * never launch a second poll loop.
     */
    private var isRunning = false

    private var data: FloatBallStatusEntity? = null
    /**
     * Counts consecutive failed polls; any successful response resets it to 0.
     */
    var error = 0

    /**
     * English fallbacks, replaced by localized strings on the first start command before any
     * notification is built.
     */
    private var inTheQueue: String = "In the queue"
    private var beenWaitingFor: String = "been waiting for"
    private var updateJob: Job? = null


    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isRunning) {
            isRunning = true
            // Cleared so getQueue sends requests again; otherwise a finished flag would block
            // every poll.
            isQueuingFinish = false
            inTheQueue = CatoLanguageDataManager.getLanguageHashMap("in_the_queue")
            beenWaitingFor = CatoLanguageDataManager.getLanguageHashMap("been_waiting_for")
            try {
                createNotificationChannel()
                // 告诉系统启动前台服务
                startForeground(notificationId, createNotification(null))

            } catch (e: Exception) {
            }
            // Set after the try, so stop() treats the service as stoppable even when
            // startForeground threw.
            isStartForeground = true
            isDestroy = false
            // 每15秒轮询一次排队状态，直到服务销毁
            updateJob = CoroutineScope(Dispatchers.Default).launch {
                // isDestroy is only checked between delays; the cancel in onDestroy is what
                // interrupts a pending delay.
                while (!isDestroy) {
                    delay(15000)
                    getQueue()
                }
            }

            // The first poll runs immediately instead of waiting for the loop's first 15-second
            // delay.
            getQueue()
            NotificationWorkManager.scheduleKeepQueueWork(this)

            // A stop requested before the foreground start was tried is carried out here.
            if (needStop) {
                // Here isStartForeground is already true, so stop() stops the service rather than
                // deferring again.
                stop(this)
            }
        }
        // If the system recreates the service, the new instance has isRunning false and repeats
        // the full setup.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
    var isOnDestroy = false
    /**
     * 开始游戏消息
     */

    fun getPlayGameMsg() {
        if (SysTools.getTOKEN() == null) {
            CatoEventBusManager.closeLoading()
            return
        }
        data = CatoFloatBallManager.getFloatBallStatusResp()
        if (data == null) {
            CatoEventBusManager.closeLoading()
            return
        }
        val params = RequestParams(ContentType.FORM_DATA)
        //游戏的唯一标识
        params.put("game_key", data?.gameKey!!)

        params.put("enable_restart", "1")
        params.put("get_card", "0")
        //图像质量级别
        params.put("gs_level", "2")
        // A null or empty version falls back to C.SAVE_TIME_USELESS.
        if (!TextUtils.isEmpty(data?.version)) {
            params.put("save_time", data?.version!!)
        } else {
            params.put("save_time", C.SAVE_TIME_USELESS)
        }

        //免操作退出
        params.put("hang_up_timer", "5")
        // Taken from the user's saved screen-quality setting.
        params.put("display_grade", GameSettingPrefUtils.screenQuality.toString())
        params.put("play_queue_id", data?.queueId!!.toString())
        // ioToMain makes the callbacks below run on the main thread, where they touch UI managers.
        ApiFactory.gitApiService().getPlayGameMsg(params.requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<PlayGameResponse?>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    CatoEventBusManager.closeLoading()
                }

                override fun onSuccess(response: PlayGameResponse?) {
                    if (response != null) {
                        when (response.status) {
                            // stopSelf runs as soon as start2CloudGame returns, not after its
                            // interceptor or completedBlock fire.
                            200 -> {
                                CommonHelper.start2CloudGame(ActivityUtils.getTopActivity(), response,
                                    JyConfig.START_GAME_MODE.GAME_MODE_NORMAL, interceptor = {
                                        CatoEventBusManager.closeLoading()
                                        //关闭所有悬浮球
                                        CatoFloatBallManager.dismissAllQueuingFloatBall()
                                        CatoFloatBallManager.dismissAllGameFloatBall()
                                        CatoEventBusManager.queuingFinish()
                                    }, completedBlock = {
                                        CatoEventBusManager.closeLoading()
                                    })
                                stopSelf()
                            }

                            // Clearing isQueuingFinish lets the running 15-second loop resume
                            // polling on its next tick.
                            201 -> {
                                CatoEventBusManager.closeLoading()
                                //重新排队
                                isQueuingFinish = false
                                CatoEventBusManager.getQueuingData()
                            }

                            3004 -> {
                                CatoEventBusManager.closeLoading(response.msg)
                                //跳转至充值
                                CatoEventBusManager.goRecargar()
                            }

                            else -> {
                                // Any other status only closes the loading indicator with the
                                // server message; queue state is left untouched.
                                CatoEventBusManager.closeLoading(response.msg)
                            }
                        }
                    }
                }
            })

    }
    /**
     * While true, getQueue returns without a request, but the loop keeps ticking. It is reset by
     * onStartCommand or a 201 from getPlayGameMsg.
     */
    private var isQueuingFinish = false

    /**
     * Polls the queue by the id stored in the shared float-ball status; without a stored status it
     * does nothing.
     */
    private fun getQueue() {
        if (CatoFloatBallManager.getFloatBallStatusResp() == null) {
            return
        }
        val data: FloatBallStatusEntity = CatoFloatBallManager.getFloatBallStatusResp()!!
        val queueId = data.queueId

        //已经出队
        if (isQueuingFinish) {
            return
        }
        val apiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("play_queue_id", queueId.toString())
        apiService.getPlayGameQueue(params.requestBody).compose(RxSchedulers.ioToMain())
            .subscribe(object :
                ApiObserver<PlayGameQueueResponse?>() {
                // Because onSuccess resets the count, only five failures in a row end the service.
                // If polls at 0, 15, 30, 45 and 60 seconds all fail, the one at 60 s triggers
                // queueError and stopSelf.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    error++
                    if (error >= 5) {
                        CatoEventBusManager.queueError()
                        stopSelf()
                    }
                }

                override fun onSuccess(response: PlayGameQueueResponse?) {
                    // The count resets before the isDestroy check, so even a late response clears
                    // it.
                    error = 0
                    if (isDestroy) return
                    if (response == null) return

                    val queueId = queueId

                    when (response.status) {
                        // A local notification is shown with the top activity or the app context.
                        // TouMingActivity then gets a listener bound to this service, so the
                        // dialog's choices reach getPlayGameMsg.
                        200 -> {
                            isQueuingFinish = true
                            CatoFloatBallManager.dismissAllQueuingFloatBall()
                            CatoEventBusManager.queuingFinish()
                            try {
                                val helper = NotificationHelper(ActivityUtils.getTopActivity() ?: Utils.getApp())
                                helper.createChannelIfNeeded()
                                helper.showNotification()

                            } catch (_: Exception) {
                            }
                            TouMingActivity.launch(ActivityUtils.getTopActivity() ?: Utils.getApp(), 18, QueueDialogListener(this@NotificationQueueService))
                        }

                        201 -> {
                            //排队进行中
                            val data = FloatBallStatusEntity()
                            data.gameName = response.data?.gameName
                            data.gameId = response.data?.gid.toString()
                            data.gameKey = response.data?.game_key
                            data.queueId = queueId
                            data.gamePic = response.data?.game_icon
                            data.queuePosition = response.data?.queue_pos!!
                            data.created_at = response.data?.created_at
                            data.queue_type = response.data?.queue_type!!
                            data.version = response.data?.version
                            data.level = response.data?.level!!
                            // A missing estimate becomes 0.
                            data.estimateQueueTime = response.data?.estimateQueueTime ?: 0
                            CatoFloatBallManager.setFloatBallStatusResp(data)
                            CatoFloatBallManager.ballType = 1
                            // ballType is set before showFloatBall so the ball is shown in that
                            // mode.
                            CatoFloatBallManager.showFloatBall(ActivityUtils.getTopActivity())
                            // The notification title then carries the new position, for example
                            // "In the queue · 7".
                            updateNotification(data)
                            QueuingManager.showQueueVipTip(response.data?.created_at)

                        }

                        // Status 0 does nothing; the next tick polls again.
                        0 -> {
                        }

                        3004 -> {
                            CatoEventBusManager.goRecargar()
                        }

                        else -> {
                            val msg = response.msg
                            if (msg != null) {
                                ToastUtils2.showToast(
                                    msg
                                )
                            }
                            // The exit is logged with status and message joined by a colon, for
                            // example "4001:msg".
                            AnalysysUtils.exitQueue(
                                this@NotificationQueueService,
                                CatoFloatBallManager.getFloatBallStatusResp(),
                                response.status.toString() + ":" + response.msg,
                                "排队监听"
                            )
                            CatoFloatBallManager.dismissAllQueuingFloatBall()
                            CatoFloatBallManager.dismissAllGameFloatBall()
                            CatoEventBusManager.queuingFinish()
                            // The cancel callback is empty, and the service is not stopped on this
                            // branch.
                            CatoFloatBallManager.cancelQueuing {
                            }
                        }
                    }
                }

            })
    }


    /**
     * The title gets " · position" only when data is present and the position is non-zero. The
     * text shows "-" until created_at is known, then the friendly elapsed time with "min" spaced
     * and "hour" shortened. For example, a formatted "5min" becomes "been waiting for 5 min".
     */
    private fun createNotification(data: FloatBallStatusEntity?): Notification {
        val intent = Intent(this, NotificationBackActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
        // Request code 0 means each call reuses the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        var contentTitle = inTheQueue
        var contentText = "$beenWaitingFor -"
        if (data != null) {
            val position = data.queuePosition
            if (position != 0) {
                contentTitle += " · " + position
            }
        }
        if (data != null) {
            val startTime = data.created_at
            if (!startTime.isNullOrEmpty()) {
                contentText = ("$beenWaitingFor " + UTCTimeUtils.formatFriendly(
                    startTime,
                    "yyyy-MM-dd HH:mm:ss"
                ))
                    .replace("min", " min")
                    .replace("hour", " h")
            }
        }

        // setOnlyAlertOnce keeps the 15-second updates from re-alerting, and the null sound and
        // vibration keep even the first post silent.
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setSmallIcon(R.mipmap.icon_notice_small)
            .setLargeIcon(
                android.graphics.BitmapFactory.decodeResource(
                    resources, R.mipmap.icon_notice_queue
                )
            )
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setAutoCancel(false)
            .setOngoing(false)
            .setSound(null)
            .setVibrate(null)
            .setOnlyAlertOnce(true)
            .build()
    }

    /**
     * Channels exist only on O and later. Creating a channel that already exists keeps its
     * user-changed sound and importance settings.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Queue information",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Queue notification"
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.vibrationPattern = null
            channel.enableLights(false)
            channel.shouldShowLights()

            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Exceptions are swallowed, so a failed update leaves the previous text in place.
     */
    private fun updateNotification(data: FloatBallStatusEntity?) {
        try {
            val notification = createNotification(data)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, notification)

        } catch (_: Exception) {
        }

    }

    /**
     * Clearing both companion flags lets the next start() begin without a stale deferred stop.
     * isDestroy and the cancel end the poll loop.
     */
    override fun onDestroy() {
        isStartForeground = false
        needStop = false
        isDestroy = true
        updateJob?.cancel()
        super.onDestroy()
    }
}
