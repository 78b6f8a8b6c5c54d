package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.e0_2
import toast.ToastUtils2
import observer.ApiObserver

class UpdateRoomDetailObserver(val block: (Boolean) -> Unit) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            block(true)
        } else {
            // The callback runs before the toast. A null response also reports false and passes a
            // null message.
            block(false)
            ToastUtils2.show(e0_2.a(), data?.msg)
        }
    }

    override fun onError(e: Throwable) {
        block(false)
    }
}
