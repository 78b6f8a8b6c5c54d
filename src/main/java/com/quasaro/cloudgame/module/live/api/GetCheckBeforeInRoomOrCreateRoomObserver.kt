/*
 * Splits the pre-entry check into two callbacks. block gets the data of a status-200 response, and
 * errorBlock gets everything else.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.CheckBeforeInRoomOrCreateRoomResponse
import network.ApiObserver

class GetCheckBeforeInRoomOrCreateRoomObserver(private val errorBlock: ((CheckBeforeInRoomOrCreateRoomResponse?) -> Unit)?, private val block: ((CheckBeforeInRoomOrCreateRoomResponse.DataBean?) -> Unit)?) : ApiObserver<CheckBeforeInRoomOrCreateRoomResponse>() {
    override fun onError(e: Throwable) {
        super.onError(e)
        errorBlock?.invoke(null)
    }

    override fun onSuccess(data: CheckBeforeInRoomOrCreateRoomResponse?) {
        // Status 200 with null data gives errorBlock the whole response. A status of 500 or a null
        // response takes the elvis branch.
        data?.takeIf { it.status == 200 }?.run {
            if (this.data != null) {
                block?.invoke(this.data)
            } else {
                errorBlock?.invoke(data)
            }
            // Unit keeps run non-null on the 200 path, so the elvis fallback cannot fire a second
            // callback.
            Unit
        } ?: errorBlock?.invoke(data)
    }


}
