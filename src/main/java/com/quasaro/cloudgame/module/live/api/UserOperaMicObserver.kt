/*
 * Passes the DataBean to block on status 200; a non-200 reply or a null body toasts its msg with
 * the app context.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.bean.together.RoomGameUserOperaMicResponse
import toast.ToastUtils2
import network.ApiObserver

class UserOperaMicObserver(private val block: (RoomGameUserOperaMicResponse.DataBean) -> Unit) :
    ApiObserver<RoomGameUserOperaMicResponse>() {
    override fun onSuccess(data: RoomGameUserOperaMicResponse?) {
        if (data?.status == 200) {
            // Status 200 with null data neither calls block nor shows a toast.
            data.data?.run {
                block.invoke(this)
            }
        } else {
            ToastUtils2.show(Utils.getApp(), data?.msg)
        }
    }
}
