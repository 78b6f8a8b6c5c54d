/*
 * Reports whether the archive delete succeeded. It gives true only when success() holds, and false
 * for any other response or after an error.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import toast.ToastUtils2
import network.ApiObserver

class DeleteArchiveObserver(private val block: ((delete: Boolean) -> Unit)?) :
    ApiObserver<BaseRespose<*>>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        block?.invoke(false)
    }

    override fun onSuccess(t: BaseRespose<*>?) {
        // The message is toasted for every non-null response, success or not, before the callback
        // runs.
        t?.let {
            ToastUtils2.showToast(t.msg)
        }
        if (t?.success() == true) {
            block?.invoke(true)
        } else {
            block?.invoke(false)
        }
    }
}
