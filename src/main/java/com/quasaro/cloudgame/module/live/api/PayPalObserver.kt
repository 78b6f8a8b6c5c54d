/*
 * Unwraps the DataBean of a PayPal reply and passes it to the callback when the status is 200 and
 * the payload is non-null.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.PayPalResponse
import network.ApiObserver

class PayPalObserver(private val block: (data: PayPalResponse.DataBean) -> Unit) : ApiObserver<PayPalResponse>() {
    override fun onSuccess(data: PayPalResponse?) {
        data?.let {
            if (data.status == 200) {
                data.data?.let { pData -> block.invoke(pData) }
            }
        }
    }
}
