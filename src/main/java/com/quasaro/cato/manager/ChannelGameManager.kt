/*
 * Resolves a channel game key to a game id through the game detail request and passes that id to
 * jumpBlock on a 200 status. On error, a null response or any other status, the callback is never
 * invoked.
 */
package com.quasaro.cato.manager

import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameDetailResponse

import network.ApiObserver
import network.RxSchedulers

object ChannelGameManager {
    /**
     * 渠道游戏后台映射id 获取gid
     */
    fun getChannelGameDetail(gameGameKey: String, from: String? = null, jumpBlock: ((String) -> Unit)? = null) {
        val params = RequestParams().apply {
            put("channel_game_key", gameGameKey)
            // A null or empty from is left out of the request instead of being sent as an empty
            // field.
            if (from != null && from.isNotEmpty()) {
                put("from", from)
            }
        }
        ApiFactory.gitApiService().getGameDetail(params.requestBody).compose(RxSchedulers.applySchedulers()).subscribe(object : ApiObserver<GameDetailResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
                override fun onSuccess(t: GameDetailResponse?) {
                    t ?: return
                    if (t.status == 200) {
                        jumpBlock?.invoke(t.data.gid)
                    }
                }
            })
    }

}
