/*
 * Routes the room info response to block only when status is 200, data is non-null and a block was
 * given; every other outcome, network errors included, runs errorBlock instead.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomInfoResponse
import network.ApiObserver

internal class RequestRoomInfoObserver(
        private val errorBlock: (() -> Unit)?,
        private val block: ((RoomInfoResponse) -> Unit)?
) : ApiObserver<RoomInfoResponse>() {

    override fun onSuccess(data: RoomInfoResponse?) {
        if (data?.status == 200) {
            // A null block turns even a good response into an errorBlock call.
            if (data.data != null && block != null) {
                block.invoke(data)
            } else {
                errorBlock?.invoke()
            }
        } else {
            errorBlock?.invoke()
        }
    }

    override fun onError(e: Throwable) {
        errorBlock?.invoke()
    }
}
