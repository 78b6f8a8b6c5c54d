/*
 * Requests the top-ten list for a rank type and posts the result into a LiveData supplied by the
 * caller. A failure posts null and a success posts the response.
 */
package com.quasaro.cato.ui.search.fragment

import androidx.lifecycle.MutableLiveData

import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.IndexRecommentTopTenResponse

import network.ApiObserver
import network.RxSchedulers

class SearchRankRepository {

    fun getIndexTopTen(
        type: String,
        indexRecommendTopTenResponse: MutableLiveData<IndexRecommentTopTenResponse?>
    ) {
        val apiService = ApiFactory.gitApiService()
        val builder = RequestParams()
        builder.apply {
            // The request body carries the requested type plus from=search.
            put("type", type)
            put("from", "search")
        }

        apiService.getIndexTopTen(builder.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<IndexRecommentTopTenResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Null tells the observer that the request failed. LiveData.setValue must be
                    // called on the main thread.
                    indexRecommendTopTenResponse.value = null
                }

                override fun onSuccess(data: IndexRecommentTopTenResponse) {
                    indexRecommendTopTenResponse.value = data

                }
            })

    }
}
