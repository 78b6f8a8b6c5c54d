/*
 * Runs the optional callback only when success() is true; otherwise toasts the server message,
 * including when the response itself is null.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class ReloadArchiveObserver(
        private val block: (() -> Unit)?
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.success() == true) {
            block?.invoke()
        } else {
            ToastUtils2.showToast(data?.msg)
        }
    }
}
