/*
 * Gives block true only for status 200, and false for other statuses or an error.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class UpdateRoomDetailObserver(val block: (Boolean) -> Unit) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            block(true)
        } else {
            // Here block runs before the toast of msg, which uses the app context; a null body
            // also ends up here.
            block(false)
            ToastUtils2.show(Utils.getApp(), data?.msg)
        }
    }

    override fun onError(e: Throwable) {
        block(false)
    }
}
