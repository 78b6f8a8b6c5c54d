/*
 * Runs the optional callback for a lock-all reply with status 200 and toasts the server message
 * through the application context for any other outcome.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class LockMicAllObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        // With ?. a null reply fails this test and falls through to the toast.
        if (data?.status == 200) {
            block?.invoke()
        } else {
            ToastUtils2.showToast(Utils.getApp(), data?.msg)
        }
    }
}
