/*
 * Sends game detail, comment and favourite requests through ApiFactory and reports each result
 * into a MutableLiveData that the caller supplies. Every call builds a RequestParams body, applies
 * RxSchedulers.applyIO and subscribes an ApiObserver. Success writes the response and failure
 * writes null, so observers must treat null as a failed or empty result. Results are assigned
 * through value rather than postValue, which LiveData only allows on the main thread.
 */
package com.quasaro.cato.ui.gamedetailv3

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.bean.GameDetailResponse
import network.ApiObserver
import network.RxSchedulers

class GameDetailV3Repository {
    fun getGameDetail(gameId: String?,from:String?=null, gameDetailResponse: MutableLiveData<GameDetailResponse>) {
        ApiFactory.gitApiService().getGameDetail(RequestParams().apply {
            // A null gameId is sent as an empty "gid" rather than dropped. "from" is added only
            // when it is non-null and non-empty, so from = "" sends just gid.
            put("gid", gameId ?: "")
            from?.let {
                if (it.isNotEmpty()) {
                    put("from", it)
                }
            }
        }.requestBody).compose(RxSchedulers.applyIO())
                .subscribe(object : ApiObserver<GameDetailResponse?>() {
                    override fun onSuccess(food: GameDetailResponse?) {
                        gameDetailResponse.value = food
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Null is published after the base error handling, so observers see a
                        // failure the same way as a null success body.
                        gameDetailResponse.value = null
                    }
                })
    }

    fun getGameCommentList(gameId: String?, gameCommentListResponse: MutableLiveData<GameCommentListResponse>) {
        ApiFactory.gitApiService().getGameCommentList(RequestParams().apply {
            put("game_id", gameId ?: "")
            // The page size is fixed at 50 comments and no offset is sent, so this method only
            // ever requests one page.
            put("limit", "50")
        }.requestBody).compose(RxSchedulers.applyIO())
                .subscribe(object : ApiObserver<GameCommentListResponse?>() {
                    override fun onSuccess(food: GameCommentListResponse?) {
                        // A body with status 500, or no body at all, is published as null, exactly
                        // like a network error.
                        if (food != null && food.status==200){
                            gameCommentListResponse.value = food!!
                        }else{
                            gameCommentListResponse.value = null
                        }
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        gameCommentListResponse.value = null
                    }
                })
    }

    /**
     * Collect and uncollect publish the raw BaseRespose without checking its status, so the caller
     * must inspect it. Passing the same LiveData to both lets one observer track either action.
     */
    fun getCollectingGame(gameId: String?, collectStatus: MutableLiveData<BaseRespose<*>>) {
        ApiFactory.gitApiService().getCollectingGame(RequestParams().apply {
            put("game_id", gameId ?: "")
        }.requestBody).compose(RxSchedulers.applyIO())
                .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                    override fun onSuccess(food:BaseRespose<*>?) {
                        collectStatus.value = food
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        collectStatus.value = null
                    }
                })
    }

    fun getUnCollectingGame(gameId: String?, collectStatus: MutableLiveData<BaseRespose<*>>) {
        ApiFactory.gitApiService().getUnCollectingGame(RequestParams().apply {
            put("game_id", gameId ?: "")
        }.requestBody).compose(RxSchedulers.applyIO())
                .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                    override fun onSuccess(food:BaseRespose<*>?) {
                        collectStatus.value = food
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        collectStatus.value = null
                    }
                })
    }
}
