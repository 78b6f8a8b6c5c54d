/*
 * Decides whether to show the queue VIP tip dialog while a player waits in the cloud game queue,
 * and shows it over the top activity. showQueueVipTip passes through a chain of gates in order:
 * subscription status, a non-empty createdAt, the trigger threshold from CommonHelper, a
 * once-per-day suppression timestamp, the float ball queue estimate, dialog visibility and the
 * queue dialog closed flag. Only then does it apply the popup interval rules, which depend on the
 * last popup time stored in CommonHelper. showVipTip performs the actual display and reuses one
 * dialog instance held by this object.
 */
package com.quasaro.cato.manager.queuing

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.dialog.google.ReviewTipV2Dialog
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoGameManager
import com.quasaro.cato.utils.UTCTimeUtils
import com.quasaro.cloudgame.utils.CommonHelper

/**
 * 排队管理
 */

object QueuingManager {

    private val TAG = "QueuingManager"
    /**
     * Created lazily by showVipTip and then reused; its visibility is what both methods use to
     * avoid stacking a second popup.
     */
    var reviewTipV2Dialog: ReviewTipV2Dialog?=null

    /**
     * 获取间隔时间有多久
     */
    private fun getIntervalTime(popupIntervalTime: Long): Long {
        // Milliseconds elapsed since the stored timestamp; a timestamp in the future gives a
        // negative value.
        return System.currentTimeMillis() - popupIntervalTime
    }

    /**
     * 弹窗
     */
    private fun showVipTip() {
        val isShowVipTip = reviewTipV2Dialog?.isVisible
        if (isShowVipTip == null || isShowVipTip == false) {
            LogUtils.i(TAG, "没有弹窗进行弹窗")
            val topActivity = ActivityUtils.getTopActivity()
            val localClassName = topActivity.localClassName
            // The tip is skipped while a subscription screen is in front, or when the top activity
            // is already being torn down.
            if (!localClassName.contains("SubscriptionActivity") && !topActivity.isDestroyed && !topActivity.isFinishing) {
                LogUtils.i(TAG, "页面未在订阅界面，进行弹窗")
                try {
                    if (reviewTipV2Dialog == null) {
                        reviewTipV2Dialog = ReviewTipV2Dialog.newInstance()
                    }
                    // A top activity that is not a FragmentActivity makes the cast throw, and that
                    // error is caught and only logged.
                    reviewTipV2Dialog?.show((topActivity as FragmentActivity).supportFragmentManager, "ReviewTipV2Dialog")
                } catch (e: Exception) {
                    LogUtils.i(TAG, "弹窗出错了")
                }
            }
        }
    }
    /**
     * 显示排队VIP弹窗提示
     */
    fun showQueueVipTip(createdAt: String?) {
        if (CommonHelper.isSubscribe()) {
            LogUtils.i(TAG, "订阅用户不需要弹窗")
            return
        }
        LogUtils.i(TAG, "createdAt==" + createdAt)
        // A null or empty createdAt ends the method without a popup and without any logging.
        if (!createdAt.isNullOrEmpty()) {
            val triggerQueueMin = CommonHelper.getTriggerQueueMin()
            // A value of -1 turns the queue tip off entirely.
            if (triggerQueueMin == -1) {
                LogUtils.i(TAG, "不需要弹窗")
                return
            }
            val popupIntervalTodayTime = CommonHelper.getPopupIntervalTodayTime()
            // A stored nonzero time that falls on today suppresses every popup for the rest of the
            // day.
            if (popupIntervalTodayTime!=0L&& UTCTimeUtils.isTodayWithCalendar(popupIntervalTodayTime)){
                LogUtils.i(TAG, "今天不需要弹窗")
                return
            }
            val floatBallStatusResp = CatoFloatBallManager.getFloatBallStatusResp()
            floatBallStatusResp?.let {
                val estimateQueueTime = it.estimateQueueTime
                // A missing float ball status also ends the check, since the let block is skipped.
                if (estimateQueueTime == 0) {
//                    没有排队的时候就不弹窗
                    return
                }
                val isShowVipTip = reviewTipV2Dialog?.isVisible
                LogUtils.i(TAG, "isShowVipTip==${isShowVipTip}")
                if (isShowVipTip == null || isShowVipTip == false) {
//                        计算一下排队时间是否大于一某一个时间
                    //本次排队时间
                    val queueTime = estimateQueueTime ?: 0
                    LogUtils.i(TAG, "queueTime==${queueTime}")
                    LogUtils.i(TAG, "triggerQueueMin==${triggerQueueMin}")
                    if (queueTime > triggerQueueMin) {
//                      上次弹窗时间间隔
                        val popupIntervalMin = CommonHelper.getPopupIntervalMin()
//                        是否记录了上次弹窗时间
                        val popupIntervalTime = CommonHelper.getPopupIntervalTime()
                        LogUtils.i(TAG, "popupIntervalMin==${popupIntervalMin}")
                        LogUtils.i(TAG, "CatoGameManager.getCloseQueueDlg()==${CatoGameManager.closeQueueDlg}")
                        // The tip waits until CatoGameManager reports the queue dialog as closed.
                        if (!CatoGameManager.closeQueueDlg) {
                            LogUtils.i(TAG, "页面还没关闭不弹窗")
                            return
                        }
                        // A value of -1 means show at most once; any other value sets the minimum
                        // gap in minutes between popups.
                        if (popupIntervalMin != -1) {
                            //需要间隔弹窗
                            if (popupIntervalTime == 0L) {
                                LogUtils.i(TAG, "未记录需要弹窗")
                                // The first popup records its time, which starts the interval
                                // counting.
                                CommonHelper.updatePopupIntervalTime(System.currentTimeMillis())
                                showVipTip()
                            } else {
                                val intervalTime = getIntervalTime(popupIntervalTime)
                                LogUtils.i(TAG, "intervalTime==${intervalTime}")
                                // For example, with popupIntervalMin 30 the threshold is 1,800,000
                                // ms; a popup recorded 40 minutes ago gives 2,400,000, which is
                                // larger, so the tip is shown. The stored time is not updated in
                                // this branch.
                                val popupIntervalStatus = popupIntervalMin * (60 * 1000)
                                LogUtils.i(TAG, "popupIntervalMin==${popupIntervalStatus}")
                                if (intervalTime > popupIntervalStatus) {
                                    //大于间隔时间，需要弹窗
                                    LogUtils.i(TAG, "大于间隔时间，需要弹窗")
                                    showVipTip()
                                } else {
                                    //小于间隔时间，不需要弹窗
                                    LogUtils.i(TAG, "小于间隔时间，不需要弹窗")
                                }
                            }
                        } else {
                            //不需要间隔弹窗的话，判断是否弹窗过

                            if (popupIntervalTime == 0L) {
                                LogUtils.i(TAG, "不需要间隔弹窗，判断是否弹窗过,未记录需要弹窗")
                                //未记录需要弹窗
                                showVipTip()
                            }

                        }
                    } else {
                        LogUtils.i(TAG, "间隔时间不够，不需要弹窗")
                    }
                }
            }
        }
    }
}
