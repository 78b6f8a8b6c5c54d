/*
 * Calls the optional callback for every delivered response, whatever its status or content,
 * including null.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

/**
 * @desc：取消排队
 */
class CancelQueueObserver(private val block: (() -> Unit)?) : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(response: BaseRespose<*>?) {
        block?.invoke()
    }
}
