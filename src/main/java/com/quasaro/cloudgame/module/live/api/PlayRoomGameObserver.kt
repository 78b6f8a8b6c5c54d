/*
 * Delivers a room play-game reply unchanged to the callback, non-200 statuses included, and
 * delivers null when the request fails.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.PlayGameResponse
import network.ApiObserver

class PlayRoomGameObserver (private val block: (data: PlayGameResponse?) -> Unit) : ApiObserver<PlayGameResponse>() {

    override fun onError(e: Throwable?) {
        // The base class still handles the error before null is passed on.
        super.onError(e)
        block.invoke(null)
    }

    override fun onSuccess(data: PlayGameResponse?) {
        block.invoke(data)
    }
}
