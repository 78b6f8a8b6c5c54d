/*
 * Extracts the goods list DataDTO from a recharge-center reply and passes it to the callback when
 * the status is 200 and the payload exists.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.RechargeCenterGoodListResponse
import network.ApiObserver

class RechargeCenterGoodListObserver(private val block: (data: RechargeCenterGoodListResponse.DataDTO) -> Unit) : ApiObserver<RechargeCenterGoodListResponse>() {
    override fun onSuccess(data: RechargeCenterGoodListResponse?) {
        data?.let {
            // Other statuses produce neither a toast nor a callback.
            if (data.status == 200) {
                data.data?.let { block.invoke(it) }
            }
        }
    }
}
