/*
 * Gives block true only for status 200, and false for any other status, a null body or an error.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.StartLivePushResponse
import network.ApiObserver

class StartLivePushObserver(val block: ((Boolean) -> Unit)?) : ApiObserver<StartLivePushResponse>() {
    override fun onSuccess(data: StartLivePushResponse?) {
        block?.invoke(data?.status == 200)
    }

    override fun onError(e: Throwable) {
        block?.invoke(false)
    }
}
