/*
 * Gives the callback the play response, or null on error, then toasts the message if the status is
 * not 200. Callers therefore see failed responses as well.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.PlayGameResponse
import toast.ToastUtils2
import network.ApiObserver

class GetGameTakePlayApiObserver(private val block: (PlayGameResponse?) -> Unit) :
    ApiObserver<PlayGameResponse>() {

    override fun onError(e: Throwable) {
        block?.invoke(null)
    }

    override fun onSuccess(data: PlayGameResponse?) {
        block?.invoke(data)
        if (data?.status != 200) {
            ToastUtils2.showToast(data?.msg)
        }
    }


}
