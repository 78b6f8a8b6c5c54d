/*
 * Splits a room user-list reply into two paths: status 200 passes the whole reply to block, and
 * anything else, null included, runs the optional errorBlock.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomUserListResponse
import network.ApiObserver

class RoomUserListObserver(private val block: (data: RoomUserListResponse) -> Unit, private val errorBlock: (() -> Unit)?) : ApiObserver<RoomUserListResponse>() {
    override fun onSuccess(data: RoomUserListResponse?) {
        if (data?.status == 200) {
            block.invoke(data)
        } else {
            errorBlock?.invoke()
        }
    }
}
