/*
 * Gives block true only for status 200, and false for other statuses or an error.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import toast.ToastUtils2
import network.ApiObserver

/**
 *  描述  :  房间结束对戏
 */
class StopGame2Observer(val block: (Boolean) -> Unit) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        // A non-200 status or a null body toasts msg on the top activity before block runs.
        if (data?.status != 200) {
            ToastUtils2.show(ActivityUtils.getTopActivity(), data?.msg)
        }
        block(data?.status == 200)
    }

    override fun onError(e: Throwable) {
        block(false)
    }
}
