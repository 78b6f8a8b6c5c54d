/*
 * Toasts the server message when the return-control status is not 200, then always hides the game
 * through FloatBallManager and runs the callback.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.module.floatball.FloatBallManager
import toast.ToastUtils2
import network.ApiObserver

internal class ReturnGameControlObserver(
    private val block: () -> Unit
) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        if (data?.status != 200) {
            ToastUtils2.showToast(data?.msg)
        }
        // The hide and the callback run even after a failed status, so the client gives up control
        // regardless.
        FloatBallManager.hideGameOnReturnGameControl()
        block()
    }
}
