/*
 * Handles the recharge payment response. On status 200 it passes the inner payment entity to the
 * caller's block; on any other status it shows the server message as a toast.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.WechatPayAndAliPayResponse
import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity
import toast.ToastUtils2
import network.ApiObserver

internal class RechargeDiamondQQPayObserver(
        private val block: (WeChatQQPayEntity) -> Unit
): ApiObserver<WechatPayAndAliPayResponse>() {

    override fun onSuccess(data: WechatPayAndAliPayResponse?) {
        if (data?.status == 200) {
            // A 200 response with null data runs nothing and shows no toast.
            data.data?.let { block.invoke(it) }
        } else {
            ToastUtils2.showToast(data?.msg)
        }
    }
}
