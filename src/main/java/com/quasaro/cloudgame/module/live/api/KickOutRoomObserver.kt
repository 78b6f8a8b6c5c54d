/*
 * Toasts the server message of a kick-out reply on the top activity, then hands the reply to the
 * callback when its status is 200.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cloudgame.bean.RoomGameKickOutResponse
import toast.ToastUtils2
import network.ApiObserver

class KickOutRoomObserver(private val block: ((data: RoomGameKickOutResponse) -> Unit)?) : ApiObserver<RoomGameKickOutResponse>() {
    override fun onSuccess(data: RoomGameKickOutResponse?) {
        // The toast comes first and runs for every status, success included, and for a null reply.
        ToastUtils2.showToast(ActivityUtils.getTopActivity(), data?.msg)
        data?.let {
            if (data.status == 200) {
                block?.invoke(it)
            }
        }
    }
}
