/*
 * Maps the status of a cancel-mic reply to an outcome: 200 runs the optional callback, 440 is
 * ignored, and anything else may show a toast.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class CancelMicObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        when (data?.status) {
            200 -> {
                block?.invoke()
            }
            440 -> {
                //不做任何处理
            }
            else -> {
                // A null reply or an empty message also reaches this branch but shows nothing.
                if (data?.msg?.isNotEmpty() == true) {
                    ToastUtils2.showToast(data.msg)
                }
            }
        }
    }

}
