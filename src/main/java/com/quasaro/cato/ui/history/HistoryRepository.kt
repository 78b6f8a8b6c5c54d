/*
 * Sends one browse-history request with a "page" field through ApiFactory's service, using the
 * schedulers from RxSchedulers. It then writes into the caller's LiveData: the parsed bean on
 * success, or null on error.
 */
package com.quasaro.cato.ui.history

import androidx.lifecycle.MutableLiveData
import network.ApiObserver
import network.RxSchedulers
import com.quasaro.cato.bean.GameHistoryBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams

class HistoryRepository {
    //历史浏览
    fun gameBrowseHistory(page: String, gameHistoryBean: MutableLiveData<GameHistoryBean?>) {
        ApiFactory.gitApiService().gameBrowseHistory(RequestParams().apply {
            put("page", page)
        }.getRequestBody()).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GameHistoryBean>() {
                override fun onSuccess(data: GameHistoryBean) {
                    gameHistoryBean.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A null value tells the observer in HistoryActivity that the load failed.
                    gameHistoryBean.value = null
                }
            })
    }
}
