/*
 * Unwraps the DataBean of a lock-or-text operation reply and hands it to the optional callback on
 * status 200; other outcomes toast only a non-empty message.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomGameHwLockOrTextOperaResponse
import toast.ToastUtils2
import network.ApiObserver

class LockOrTextOperaObserver(private val block: ((data: RoomGameHwLockOrTextOperaResponse.DataBean) -> Unit)?) : ApiObserver<RoomGameHwLockOrTextOperaResponse>() {
    override fun onSuccess(data: RoomGameHwLockOrTextOperaResponse?) {
        if (data?.status == 200) {
            // The status check smart-casts data to non-null here.
            block?.invoke(data.data)
        } else {
            if (data?.msg?.isNotEmpty() == true) {
                ToastUtils2.showToast(data.msg)
            }
        }
    }
}
