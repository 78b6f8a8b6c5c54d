/*
 * Subscribes to a reply and discards it, since onSuccess does nothing.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class NetworkLogObserver : ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {}
}
