/*
 * Runs the optional callback when an embrace-mic reply has status 200, and otherwise toasts the
 * server message through the application context.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class EmbraceMicObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status == 200) {
            block?.invoke()
        } else {
            // A null reply also lands here, so the message passed is null.
            ToastUtils2.showToast(Utils.getApp(), data?.msg)
        }
    }
}
