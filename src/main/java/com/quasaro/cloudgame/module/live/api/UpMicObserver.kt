/*
 * Reduces an up-mic request to a Boolean for the optional callback: true only for status 200, and
 * false for request errors and every other reply.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class UpMicObserver(private val block: ((upMicSucceed: Boolean) -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onError(e: Throwable?) {
        // With no super.onError call, the callback's false is the only reaction to a failed
        // request.
        block?.invoke(false)
    }

    override fun onSuccess(data: BaseRespose<*>?) {
        when {
            // A null reply fails this test and every later one, so it ends in the else branch with
            // false.
            data?.status == 200 -> block?.invoke(true)
            // The error toast happens only when the server supplied a non-empty
            // message.
            data?.msg?.isNotEmpty() == true -> {
                ToastUtils2.showError(data.msg)
                block?.invoke(false)
            }
            else -> block?.invoke(false)
        }
    }

}
