/*
 * Turns incoming IM messages whose custom element carries UTF-8 JSON into app reactions.
 * onRecvNewMessage decodes the payload into ImNewMessageBean and branches on object_msg: a
 * user-info refresh, a third-party pay callback and a game stop each fire CatoEventBusManager
 * events. The pay branch can also show a subscription tip or close a QR code screen. Read receipts
 * are only passed to the base class, and any exception ends handling of that message with no log.
 */
package com.quasaro.cato.manager.tencent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.bean.CatoAnalyticsEventBusBean
import com.quasaro.cato.floatball.CatoFloatBallManager
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.manager.CatoSubscriptionManager
import com.quasaro.cato.manager.tencent.bean.ImNewMessageBean
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.blankj.utilcode.util.GsonUtils

/**
 * 消息回调
 */
class ImAdvancedMsgListener : V2TIMAdvancedMsgListener() {

    override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvC2CReadReceipt(receiptList)

    }

    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        super.onRecvNewMessage(msg)
        try {
            val data = msg?.customElem?.data
            // If the message, its custom element or its data is null, data!! throws and the catch
            // below drops the message.
            val msgStr = String(data!!, Charsets.UTF_8)
            LogUtils.i("onRecvNewMessage==$msgStr")
            val bean = GsonUtils.fromJson(msgStr, ImNewMessageBean::class.java) as ImNewMessageBean
            // An object_msg that matches none of the three names falls through and nothing
            // happens.
            when (bean.`object_msg`) {//{"object_msg":"UserInfoRefreshMsg","type":"4"}
                "UserInfoRefreshMsg" -> {
                    // Only type "4" refreshes time; the sample payload on the when line above
                    // takes this path.
                    if (bean.type == "4") {
                        CatoEventBusManager.refreshTime()
                    }

                }

                "ThirdPartyPayCallbackMsg" -> {
                    CatoEventBusManager.refreshTime()
                    CatoEventBusManager.refreshQueuingData()
                    CatoEventBusManager.thirdPartyPayCallbackMsg()
                    CatoEventBusManager.signUpEvent(
                        CatoAnalyticsEventBusBean(
                            "Pay",
                            "",
                            null
                        )
                    )
                    // Without a data object, only the four events above fire.
                    val dataBean = bean.data
                    if (dataBean != null) {
                        //1是单数，2是包月包周
                        if (dataBean.goods_type == 2 && dataBean.re_subscribe == 0) {
                            // Reached only for a first subscription, goods_type 2 with
                            // re_subscribe 0; a renewal (re_subscribe 1) skips both the refresh
                            // and the tip.
                            CatoEventBusManager.refreshBuyQuality()
                            CatoSubscriptionManager.showSubSuccessTip(dataBean.goods_name)
                        } else if (dataBean.goods_type == 1) {
                            // goods_type 1 is a one-off purchase of time; any other goods_type
                            // that is not a first subscription does nothing here.
                            val activity = ActivityUtils.getTopActivity()
                            val localClassName = activity.localClassName
                            // A one-off purchase finishes the activity from ActivityUtils.getTopActivity() only if its
                            // class name contains QRCodeActivity.
                            if (localClassName.contains("QRCodeActivity")) {
                                activity.finish()
                            }

                        }
                    }
                }

                "GameRefreshMsg" -> {
                    // Only type "game_stop" is handled: it sends the no-control event, closes
                    // every game float ball, then refreshes time.
                    if (bean.type == "game_stop") {
                        CatoEventBusManager.longTimeNoControl()
                        CatoFloatBallManager.dismissAllGameFloatBall()
                        CatoEventBusManager.refreshTime()
                    }
                }
            }

        } catch (e: Exception) {
        }

    }
}
