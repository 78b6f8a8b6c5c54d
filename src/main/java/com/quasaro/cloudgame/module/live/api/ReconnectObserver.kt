/*
 * Hands a reconnect reply to the callback whatever its status, then toasts the message when the
 * status is not 200; a request error yields null.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.PlayGameResponse
import toast.ToastUtils2
import network.ApiObserver

class ReconnectObserver(private val block: (data: PlayGameResponse?) -> Unit) : ApiObserver<PlayGameResponse>() {

    override fun onError(e: Throwable?) {
        // super.onError is not called here, so the callback alone reacts to the failure.
        block.invoke(null)
    }

    override fun onSuccess(data: PlayGameResponse?) {
        block.invoke(data)
        if (data?.status != 200) {
            ToastUtils2.showToast(data?.msg)
        }
    }
}
