/*
 * Decides a lineup-mic reply through success() instead of comparing the status, running the
 * callback when it holds and toasting the message otherwise.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class LineupMicObserver(private val succeedBlock: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        // A null reply compares false against true and so takes the toast branch.
        if (data?.success() == true) {
            succeedBlock?.invoke()
        } else {
            ToastUtils2.showToast(Utils.getApp(), data?.msg)
        }
    }
}
