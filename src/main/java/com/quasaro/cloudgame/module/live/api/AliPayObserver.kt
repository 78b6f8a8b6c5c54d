/*
 * Hands an Alipay response on to the callback only when its status is 200.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.AliPayResponse
import network.ApiObserver

class AliPayObserver(private val block: (data: AliPayResponse) -> Unit) : ApiObserver<AliPayResponse>() {
    override fun onSuccess(data: AliPayResponse?) {
        data?.let {
            // Other statuses and a null body end here with no toast and no callback.
            if (data.status == 200) {
                block.invoke(it)
            }
        }
    }
}
