/*
 * Runs block on every outcome, whether the reply has any status or the call fails, and never reads
 * the response.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class StopGameObserver(private val block: () -> Unit) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        block()
    }

    override fun onError(e: Throwable) {
        block()
    }
}
