/*
 * Forwards the create-room response to the optional callback unchecked, or null after the base
 * error handling, so callers must test the status themselves.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.CreateRoomResponse
import network.ApiObserver

class GameLiveCreateRoomObserver(private val block: ((CreateRoomResponse?) -> Unit)?) :
    ApiObserver<CreateRoomResponse>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        block?.invoke(null)
    }

    override fun onSuccess(data: CreateRoomResponse?) {
        block?.invoke(data)
    }
}
