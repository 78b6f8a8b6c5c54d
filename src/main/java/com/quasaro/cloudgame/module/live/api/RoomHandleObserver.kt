/*
 * Ignores every successful response body; the caller gets no result.
 */
package com.quasaro.cloudgame.module.live.api

import com.android.common.base.BaseRespose
import network.ApiObserver

class RoomHandleObserver: ApiObserver<BaseRespose<*>>() {
    override fun onSuccess(data: BaseRespose<*>?) {
        //do nothing
    }
}
