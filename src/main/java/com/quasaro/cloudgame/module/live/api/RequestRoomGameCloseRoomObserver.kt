package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

internal class RequestRoomGameCloseRoomObserver(
        private val block: ((Boolean) -> Unit)?
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        // The callback runs first with whether status was 200, and the toast follows only when
        // success() is false.
        block?.invoke(data?.status == 200)
        if (data != null && !data.success()) {
            ToastUtils2.showToast(data.msg)
        }
    }

    /**
     * Errors report false, so callers can treat them the same as a failed close.
     */
    override fun onError(e: Throwable) {
        block?.invoke(false)
    }
}
