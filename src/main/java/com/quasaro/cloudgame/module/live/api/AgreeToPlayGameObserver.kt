/*
 * Forwards the agree-to-play response to an optional callback, or null on error. It then toasts
 * the server message when the status is not 200.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.module.live.model.RoomAgreeToPlayRespEntity
import toast.ToastUtils2
import network.ApiObserver

class AgreeToPlayGameObserver constructor(private val block: ((RoomAgreeToPlayRespEntity?) -> Unit)?) : ApiObserver<RoomAgreeToPlayRespEntity>() {

    override fun onError(e: Throwable) {
        block?.invoke(null)
    }

    override fun onSuccess(data: RoomAgreeToPlayRespEntity?) {
        // The callback runs before the toast and gets failed responses too, so it must check the
        // status itself.
        block?.invoke(data)
        if (data?.status != 200) {
            ToastUtils2.toast(Utils.getApp(), data?.msg)
        }
    }

}
