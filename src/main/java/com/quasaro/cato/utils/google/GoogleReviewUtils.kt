/*
 * Tracks app-session and cloud-game timing in a process-wide singleton and decides when to ask the
 * user for a store review. initCatoAppTime stamps the open time and, for logged-in users, calls
 * appReviewInfo, whose status-200 result is cached in appReviewInfoBean. showGoogleReviewTip
 * checks, in order, the login and "google" channel, a stored already-reviewed flag, the days since
 * the last stored review time and, for type 1, a start-minute threshold. It then hands off to
 * startShowReviewAc, which opens the review flow on the top activity unless a game or review
 * screen is in the stack. Foreground time is summed from setCatoAppInTime and setCatoAppOutTime
 * pairs.
 */
package com.quasaro.cato.utils.google

import android.app.Activity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.AppReviewInfoBean
import com.quasaro.cato.ui.googlereview.GoogleReviewActivity
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.tools.JsonUtil
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.ui.activity.CloudGameActivity
import com.quasaro.cloudgame.utils.CommonHelper

import review.ReviewLauncher


import network.ApiObserver
import network.RxSchedulers

object GoogleReviewUtils {

    private val TAG = "GoogleReviewUtils"

    //谷歌评价相关数据缓存
    var appReviewInfoBean: AppReviewInfoBean? = null
        private set

    //清除谷歌评价相关数据
    fun cleanGoogleReviewData() {
        appReviewInfoBean = null
    }

    //是否正在显示谷歌评价弹窗
    var isShowGoogleReviewActivity = false

    /**
     * appInTime and appOutTime hold the latest foreground entry and exit, and comparing them shows
     * whether the app is in the foreground now.
     */
    private var appOpenTime = 0L
    private var appInTime = 0L
    private var appOutTime = 0L

    //app打开后运行的时间
    private var appRunTime = 0L

    //游戏进入退出时间记录
    private var playGameTime = 0L

    //app在前台运行多久
    private var inAppTime = 0L

    //记录app打开时候的时间
    fun initCatoAppTime() {
        appInTime = System.currentTimeMillis()
        appOpenTime = appInTime
        if (SysTools.getTOKEN() == null)
            return
        appReviewInfo()
    }

    fun getCatoAppRunTime(): Long {
        appRunTime = System.currentTimeMillis() - appOpenTime
        return appRunTime
    }

    fun setCatoAppInTime() {
        appInTime = System.currentTimeMillis()
    }

    /**
     * 前后台切换的时候记录一下
     */
    fun setCatoAppOutTime() {
        appOutTime = System.currentTimeMillis()
        // Adds the foreground span that just ended, for example entering at 1000 ms and leaving at
        // 4000 ms adds 3000 ms.
        inAppTime += (appOutTime - appInTime)
    }

    fun getCatoInAppTime(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        // An entry not older than the last exit means the app is still in the foreground. The open
        // span is added and appInTime moves to now so the next call does not count the same span
        // again.
        if (appInTime >= appOutTime) {
            inAppTime += (currentTimeMillis - appInTime)
            appInTime = currentTimeMillis
        }
        return inAppTime
    }

    /**
     * Leaves inAppTime, appOutTime and playGameTime as they are, so the foreground total survives
     * this reset.
     */
    fun cleanCatoAppTime() {
        appInTime = 0L
        appOpenTime = 0L
        appRunTime = 0L
    }

    //开始云游戏
    fun setPlayGameTime() {
        playGameTime = System.currentTimeMillis()
        LogUtils.i(TAG, "playGameTime=$playGameTime")
    }

    //退出云游戏
    fun outGame() {
        val currentTimeMillis = System.currentTimeMillis() - playGameTime
        LogUtils.i(TAG, "playTime=$currentTimeMillis")
        // 20 * 60 * 1000 is 1200000 ms (20 minutes), and only longer sessions try the type 2
        // prompt.
        if (currentTimeMillis > 20 * 60 * 1000L) {
            showGoogleReviewTip(2)
        }
    }

    /**
     * The result arrives later on the observer, so appReviewInfoBean stays as it was until
     * onSuccess runs.
     */
    fun appReviewInfo() {
        ApiFactory.gitApiService()
            .appReviewInfo(RequestParams().requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AppReviewInfoBean>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onSuccess(data: AppReviewInfoBean?) {
                    LogUtils.i(TAG, "AppReviewInfoBean=" + JsonUtil.toJson(data))
                    // Set on any successful response, even a null or non-200 one, which stops
                    // showGoogleReviewTip from refetching. Errors leave it false so the next check
                    // retries.
                    isGetAppReviewInfoBean = true
                    if (data != null && data.status == 200)
                        appReviewInfoBean = data
                }
            })
    }

    private var isGetAppReviewInfoBean = false

    /**
     * 未在显示时打开谷歌评价页面
     */
    fun showAppReviewInfo(activity: Activity) {
        // The flag is set before launch and is not cleared here, so later calls open nothing until
        // other code resets it.
        if (!isShowGoogleReviewActivity) {
            isShowGoogleReviewActivity = true
            GoogleReviewActivity.launch(activity, "我的弹出")
        }
    }

    /**
     *   * 判断是否弹出谷歌评价
     *   * ·上一次评价超过intervalDay天
     *   * ·type=1：App运行时间超过start-minute分钟后弹出
     *   * ·type=2：退出游戏后弹出
     */
    fun showGoogleReviewTip(type: Int) {
        LogUtils.i(TAG, "showGoogleReviewTip")
        if (SysTools.getTOKEN() == null || CatoChannelsUtils.getChannel() != "google") {
            //游客用户或非谷歌渠道用户不弹窗
            return
        }
        //一次评论为3星以上 就不弹出来了
        if (CommonHelper.getGoogleReviewEd()) {
            //已经3星以上评价过了
            LogUtils.i(TAG, "appReviewInfoBean==已经3星以上评价过了")
            return
        }
        LogUtils.i(
            TAG,
            "appReviewInfoBean==isGetAppReviewInfoBean==$isGetAppReviewInfoBean"
        )
        // With nothing cached the whole check is skipped and only the refetch below may run.
        appReviewInfoBean?.let {
            LogUtils.i(TAG, "appReviewInfoBean==" + JsonUtil.toJson(it))
            val data = it.data
            data?.let {
                // A missing intervalDay ends the check without a prompt.
                val intervalDay: Int = data.intervalDay?.toInt() ?: return@let

                //intervalDay计算
                val isMoreDays = CommonHelper.getGoogleReviewTime().let { googleReviewTime ->
                    if (googleReviewTime != 0L) {
                        UTCTimeUtils.isMoreThanDays(
                            UTCTimeUtils.currentTime,
                            googleReviewTime,
                            intervalDay.toLong()
                        )
                    } else true
                }

                LogUtils.i(TAG, "isMoreDays==" + isMoreDays)
                if (!isMoreDays) return@let

                //startMinute
                val startMinute = data.startMinute?.toInt() ?: return@let
                // Example: startMinute 5 gives 300000 ms.
                val startMinuteMillis = startMinute * 60 * 1000
                LogUtils.i(TAG, "startMinute==" + startMinuteMillis)
                LogUtils.i(TAG, "getCatoAppRunTime==" + getCatoAppRunTime())
                //前后台逻辑
                when (type) {
                    //app在前台的逻辑 type=1
                    1 -> {
                        // Compares time since initCatoAppTime, not foreground time. Type 2 prompts
                        // once the interval check passes, and any other type does nothing.
                        if (getCatoAppRunTime() > startMinuteMillis)
                            startShowReviewAc()
                    }
                    //退出云游戏的逻辑 type=2
                    2 -> {
                        startShowReviewAc()
                    }
                }
            }
        }
        // Because the request is asynchronous, its result can only help a later call.
        if (!isGetAppReviewInfoBean)
            appReviewInfo()


    }

    /**
     * Launches the review flow only on a live top activity and only when no cloud game or review
     * page is in the activity stack.
     */
    private fun startShowReviewAc() {
        //退出的时候要把当前的activity判断一下 不在游戏中且不在评价中弹出来
        val isInGame =
            ActivityUtils.isActivityExistsInStack(CloudGameActivity::class.java)
        val isInReviewActivity =
            ActivityUtils.isActivityExistsInStack(GoogleReviewActivity::class.java)
        LogUtils.i(TAG, "isInGame==$isInGame")
        if (isInGame) return
        if (isInReviewActivity) return
        val resultActivity = ActivityUtils.getTopActivity()
        // A finishing or destroyed activity cannot host the review UI.
        if (resultActivity.isDestroyed || resultActivity.isFinishing) {
            return
        }

        // This matches by class name as well, for the activity returned by ActivityUtils.getTopActivity().
        if (resultActivity.localClassName.contains("GoogleReviewActivity"))//谷歌评价页面不弹出
            return
        val reviewLauncher = ReviewLauncher.getInstance()
        // The lambda handed to showReview opens GoogleReviewActivity on the same activity with the
        // "主动弹出" source.
        reviewLauncher!!.showReview(resultActivity) {
            GoogleReviewActivity.launch(
                resultActivity,
                "主动弹出"
            )
        }
    }
}
