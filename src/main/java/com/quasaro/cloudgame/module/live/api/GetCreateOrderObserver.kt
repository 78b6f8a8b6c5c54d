/*
 * Calls the callback only with the non-null data of a status-200 response. Other responses and
 * errors produce no callback.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.CreateOrderResponse
import network.ApiObserver

class GetCreateOrderObserver(private val block: (CreateOrderResponse.DataBean) -> Unit) :
    ApiObserver<CreateOrderResponse>() {

    override fun onSuccess(data: CreateOrderResponse?) {
        data?.takeIf { it.status == 200 }?.run {
            this.data?.let { block?.invoke(it) }
        }
    }

}
