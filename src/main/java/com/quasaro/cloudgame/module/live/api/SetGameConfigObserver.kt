/*
 * Takes no callback and only toasts the server message when the config response status is not 200,
 * including when the response itself is null.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import toast.ToastUtils2
import network.ApiObserver

class SetGameConfigObserver : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status != 200) {
            ToastUtils2.showToastWithContext(Utils.getApp(), data?.msg)
        }
    }
}
