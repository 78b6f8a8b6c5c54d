/*
 * Unwraps the battle support response and gives its payload to the optional callback, falling back
 * to a toast of the server message.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.module.live.model.RoomBattleSupportEntity
import com.quasaro.cloudgame.module.live.model.RoomBattleSupportRespEntity
import toast.ToastUtils2
import network.ApiObserver

internal class RoomBattleSupportObserver(
        private val block: ((RoomBattleSupportEntity) -> Unit)?
) : ApiObserver<RoomBattleSupportRespEntity>() {

    /**
     * On status 200 with a non-null payload, data.data goes straight to block.
     */
    override fun onSuccess(data: RoomBattleSupportRespEntity?) {
        val payload = data?.data
        if (data?.status == 200 && payload != null) {
            block?.invoke(payload)
        } else {
            // Also reached for status 200 with null data, so a toast with a possibly null message
            // is shown then too.
            ToastUtils2.showToastWithContext(Utils.getApp(), data?.msg)
        }
    }
}
