/*
 * Passes the DataBean of a room user detail reply to the callback when the status is 200; other
 * outcomes are dropped without notice.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomGameUserInfoDetailResponse
import network.ApiObserver

class UserInfoDetailObserver(private val block: (data: RoomGameUserInfoDetailResponse.DataBean) -> Unit) : ApiObserver<RoomGameUserInfoDetailResponse>() {
    override fun onSuccess(data: RoomGameUserInfoDetailResponse?) {
        data?.let {
            if (data.status == 200) {
                block.invoke(it.data)
            }
        }
    }
}
