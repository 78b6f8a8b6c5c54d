/*
 * Requests one game's detail over the API and publishes the outcome into the LiveData the caller
 * passes in: the parsed response on success, null on error. The request goes through
 * RxSchedulers.applySchedulers and an ApiObserver.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameDetailResponse
import network.ApiObserver
import network.RxSchedulers

class GameDetailContentRepository {
    /**
     * 获取游戏详情
     */
     fun getGameDetail(
        gameId: String?,
        from: String? = null,
        gameDetailResponse: MutableLiveData<GameDetailResponse>
    ) {
        val service = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("gid", gameId ?: "")
        // from is sent only when non-null and non-empty; gid is always sent, as an empty string
        // when gameId is null.
        if (from != null) {
            if (from.length > 0) params.put("from", from)
        }
        service.getGameDetail(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GameDetailResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors become null, so observers detect failure by checking for null.
                    gameDetailResponse.value = null
                }

                override fun onSuccess(data: GameDetailResponse?) {
                    gameDetailResponse.value = data
                }

            })
    }
}
