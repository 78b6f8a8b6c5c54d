package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.e0_2
import com.quasaro.cloudgame.bean.together.RoomGameUserOperaMicResponse
import toast.ToastUtils2
import observer.ApiObserver

class UserOperaMicObserver(private val block: (RoomGameUserOperaMicResponse.DataBean) -> Unit) :
    ApiObserver<RoomGameUserOperaMicResponse>() {
    override fun onSuccess(data: RoomGameUserOperaMicResponse?) {
        // Status 200 with null data calls neither block nor the toast. Other statuses show the
        // server message.
        if (data?.status == 200) {
            data.data?.run {
                block.invoke(this)
            }
        } else {
            ToastUtils2.show(e0_2.a(), data?.msg)
        }
    }
}
