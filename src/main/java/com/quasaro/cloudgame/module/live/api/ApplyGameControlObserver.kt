/*
 * Runs the optional callback only when the response reports success(). Otherwise, including for a
 * null response, it toasts the server message instead.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class ApplyGameControlObserver(private val succeedBlock: (() -> Unit)?) :
    ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.success() == true) {
            succeedBlock?.invoke()
        }else{
            ToastUtils2.toast(Utils.getApp(), data?.msg)
        }
    }

}
