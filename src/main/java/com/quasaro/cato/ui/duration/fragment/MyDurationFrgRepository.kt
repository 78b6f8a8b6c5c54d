/*
 * Sends the asset record request for one page and always writes a result into the LiveData passed
 * in, on success or on failure.
 */
package com.quasaro.cato.ui.duration.fragment

import androidx.lifecycle.MutableLiveData
import network.ApiObserver
import network.RxSchedulers
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.AssetRecordListResponse

class MyDurationFrgRepository {

    fun userAssetRecordV2(
        page: String,
        type: String,
        timeType: String,
        assetRecordListResponse: MutableLiveData<AssetRecordListResponse>,
    ) {
        ApiFactory.gitApiService().userAssetRecordV2(
            RequestParams().apply {
                put("page", page)
                put("type", type)
                // The coin type and the 15-item page size are fixed here. The fragment's
                // end-of-list check depends on the same 15.
                put("coin_type", "4")
                put("page_size", "15")
                put("time_type", timeType)
            }.requestBody
        ).compose(RxSchedulers.observableIO2Main2<AssetRecordListResponse>())
            .subscribe(object : ApiObserver<AssetRecordListResponse>() {
                override fun onSuccess(data: AssetRecordListResponse?) {
                    // Copying the requested type and page onto the response lets the observer
                    // match it to the current type and page.
                    data?.type = type
                    data?.page = page
                    assetRecordListResponse.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure becomes a response with status 404 that carries the same type and
                    // page. The fragment then handles it like any non-200 reply.
                    assetRecordListResponse.value = AssetRecordListResponse().apply {
                        status=404
                        this.type = type
                        this.page=page
                    }

                }
            })

    }
}
