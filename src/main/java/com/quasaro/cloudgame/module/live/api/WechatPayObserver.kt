/*
 * Takes a WeChat pay reply and, on status 200 with a non-null payload, hands its WeChatQQPayEntity
 * data to the callback.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.WechatPayAndAliPayResponse
import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity
import network.ApiObserver

class WechatPayObserver(private val block: (data: WeChatQQPayEntity) -> Unit) : ApiObserver<WechatPayAndAliPayResponse>() {
    override fun onSuccess(data: WechatPayAndAliPayResponse?) {
        data?.let {
            if (data.status == 200) {
                // A null payload under status 200 skips the callback without any toast.
                data.data?.let { pData -> block.invoke(pData) }
            }
        }
    }
}
