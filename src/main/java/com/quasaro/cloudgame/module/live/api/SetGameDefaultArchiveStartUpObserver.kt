/*
 * Runs the optional callback when the default-archive response reports success(); otherwise,
 * including for a null response, toasts the server message.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class SetGameDefaultArchiveStartUpObserver(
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
