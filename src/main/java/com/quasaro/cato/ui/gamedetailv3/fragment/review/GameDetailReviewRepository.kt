/*
 * Fetches one page of comments for a game and publishes the outcome into a LiveData the caller
 * passes in. The request body carries game_id and page, and results are delivered on the main
 * thread, so the observer's writes to the LiveData come from the main thread.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.review

import androidx.lifecycle.MutableLiveData
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameCommentListResponse
import network.ApiObserver
import network.RxSchedulers

class GameDetailReviewRepository {
    fun getGameCommentList(gameId: String?, page: Int, gameCommentListResponse: MutableLiveData<GameCommentListResponse>) {
        val rTSApi = ApiFactory.gitApiService()
        val p = RequestParams()
        // A null gameId is sent as an empty string rather than being left out of the request.
        p.put("game_id", gameId ?: "")
        p.put("page", "$page")
        val querygoodsinfo =
            rTSApi.getGameCommentList(p.requestBody)
        querygoodsinfo
            .compose(RxSchedulers.ioToMainThread())
            .subscribe(object :
                ApiObserver<GameCommentListResponse>() {
                override fun onSuccess(data: GameCommentListResponse?) {
                    // Only a non-null response with status 200 is published; anything else becomes
                    // null, so observers must treat null as failure.
                    if (data != null && data.status==200) {
                        gameCommentListResponse.value = data
                    }else{
                        gameCommentListResponse.value = null
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    gameCommentListResponse.value = null
                }


            })

    }
}
