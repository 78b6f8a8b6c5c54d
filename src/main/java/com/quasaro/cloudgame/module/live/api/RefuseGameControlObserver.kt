/*
 * Runs the same callback on success and on error, so the caller's follow-up always happens
 * whatever the server returns.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

internal class RefuseGameControlObserver(private val block: () -> Unit) : ApiObserver<BaseRespose<*>>() {

    override fun onSuccess(data: BaseRespose<*>?) {
        block()
    }

    override fun onError(e: Throwable) {
        block()
    }
}
