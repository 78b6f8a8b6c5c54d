/*
 * Runs the optional callback when success() is true; otherwise toasts the server message through
 * the application context, including for a null response.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

internal class SecondCardUseObserver(
       private val block: (() -> Unit)?
): ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.success() == true) {
            block?.invoke()
        } else {
            ToastUtils2.showToastWithContext(Utils.getApp(), data?.msg)
        }
    }
}
