/*
 * Performs the two wishlist network calls and reports each outcome by setting a LiveData that the
 * caller supplies. Each call builds a request body, runs on the schedulers from
 * RxSchedulers.applySchedulers, and subscribes with an ApiObserver. On success the parsed response
 * is set on the LiveData, and on error null is set instead, so observers can tell a failed request
 * from a reply.
 */
package com.quasaro.cato.ui.wishlist

import androidx.lifecycle.MutableLiveData
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.WishlistBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class WishlistRepository{

    fun getMyCollectGameCollect(page: String,myCollectGameCollectResponse: MutableLiveData<WishlistBean>) {
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("page", page)
        // The activity treats fewer than 20 rows as the last page, so the two values must stay
        // equal.
        params.put("limit", "20")
        gitApiService.catoMyCollectGameCollect(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<WishlistBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null is the failure signal that the activity's observers check for.
                    myCollectGameCollectResponse.value = null
                }
                override fun onSuccess(data: WishlistBean) {
                    myCollectGameCollectResponse.value = data
                }
            })
    }

    fun getUnCollectingGame(gameId: String,unCollectingGame: MutableLiveData<BaseRespose<*>>) {
        val gitApiService = ApiFactory.gitApiService()
        val params = RequestParams()
        params.put("game_id", gameId)
        gitApiService.getUnCollectingGame(params.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null tells the activity's observer to leave the row in place.
                    unCollectingGame.value = null
                }
                override fun onSuccess(data: BaseRespose<*>) {
                    unCollectingGame.value = data
                }
            })
    }

}
