/*
 * Runs the callback only when success() is true. Otherwise, including for a null response, it
 * shows the server message through showToast.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class ContentCheckObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(t: BaseRespose<*>?) {
        if (t?.success() == true) {
            block?.invoke()
        }else{
            ToastUtils2.showToast(t?.msg)
        }
    }
}
