/*
 * Decides whether Google goods should be loaded. The result is true when the cached pay types
 * include payType "7", or when the channel is "google" and the Android mode is not 0.
 */
package com.quasaro.cato.manager

import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.utils.CommonHelper

object ChannelManager {
    /**
     * true 为系统支持谷歌支付
     */
    fun needGetGoogleGoods(): Boolean {
        var openGooglePayMode = false
        val channel = CatoChannelsUtils.getChannel()
        val mode = CommonHelper.getAndroidMode()
        CommonHelper.getPayType()?.let {
            val list = it.data?.list
            if (!list.isNullOrEmpty()) {
                run {
                    list.forEach { bean ->
                        if (bean.payType == "7") {
                            openGooglePayMode = true
                            // Leaves the run block at the first match, which ends the forEach
                            // early.
                            return@run
                        }
                    }
                }
            }
        }

        //google渠道且mode不为0时开启谷歌支付
        if (mode != 0 && channel == "google") {
            openGooglePayMode = true
        }
        return openGooglePayMode
    }



}
