/*
 * Runs the optional logout callback for every reply, then toasts the server message when success()
 * does not hold.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class LogoutObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        // The callback is not gated on success, so a failed or null reply still triggers it.
        block?.invoke()
        if (data?.success() != true) {
            ToastUtils2.showToast(data?.msg)
        }
    }
}
