/*
 * On a status-200 response, passes its data to the cloud game manager's hang-up request, then
 * gives the response to the callback. Other statuses and errors give null.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.GameHangUpResponse
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import network.ApiObserver

class GameHangUpObserver(private val block: (GameHangUpResponse?) -> Unit) :
    ApiObserver<GameHangUpResponse>() {

    override fun onError(e: Throwable) {
        block?.invoke(null)
    }

    override fun onSuccess(data: GameHangUpResponse?) {
        if (data?.status == 200) {
            // A 200 response with null data still reaches the callback but skips requestHangUp.
            data?.data?.let {
                CloudGameManager.getInstance().requestHangUp(it)
            }
            block?.invoke(data)
        } else {
            block?.invoke(null)
        }
    }
}
