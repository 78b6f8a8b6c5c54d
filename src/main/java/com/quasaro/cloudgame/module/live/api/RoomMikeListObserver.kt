/*
 * Pulls the mike list out of a status 200 response and passes it to the optional callback; other
 * statuses are dropped without a toast.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.module.live.model.RoomMikeRespEntity
import network.ApiObserver

internal class RoomMikeListObserver(
        private val block: ((List<RoomInfoPollingResponse.DataBean.MikeListBean>?) -> Unit)?
) : ApiObserver<RoomMikeRespEntity>() {

    override fun onSuccess(data: RoomMikeRespEntity?) {
        if (data?.status == 200) {
            // The list may be null when data or its mike list is absent.
            block?.invoke(data.data?.mikeInfoList)
        }
    }
}
