/*
 * Checks each polled room info response: status 200 with non-null data and a supplied block goes
 * to block, while a bad status, missing data, a missing block or a thrown error all go to
 * errorBlock.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import network.ApiObserver

class RequestRoomInfoPollingObserver(
        private val errorBlock: (() -> Unit)?,
        private val block: ((RoomInfoPollingResponse) -> Unit)?
) : ApiObserver<RoomInfoPollingResponse>() {

    override fun onSuccess(data: RoomInfoPollingResponse?) {
        if (data?.status == 200) {
            // Both conditions must hold; a 200 response without data counts as an error.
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
