/*
 * Delivers the record list of a status-200 response to block. A non-200 or null response, or an
 * error, calls errorBlock instead.
 */
package com.quasaro.cloudgame.module.live.api

import com.quasaro.cloudgame.bean.GameRecordResponse
import network.ApiObserver

class GetGameRecordListObserver(
    private val block: (List<GameRecordResponse.DataBean>) -> Unit,
    private val errorBlock: (() -> Unit)?
) :

    ApiObserver<GameRecordResponse>() {

    override fun onError(e: Throwable) {
        errorBlock?.invoke()
    }

    override fun onSuccess(data: GameRecordResponse?) {
        data?.takeIf { it.status == 200 }?.run {
            // run returns block's Unit, so errorBlock fires only when takeIf yields null.
            block.invoke(this.data)
        } ?: errorBlock?.invoke()
    }

}
