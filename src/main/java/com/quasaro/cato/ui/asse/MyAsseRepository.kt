/*
 * Loads one fixed page of goods orders from the API and writes the outcome into a LiveData that
 * the caller supplies. The parsed bean is posted on success. On error, null is posted.
 */
package com.quasaro.cato.ui.asse

import androidx.lifecycle.MutableLiveData
import com.quasaro.cato.bean.GoodsOrderBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import network.ApiObserver
import network.RxSchedulers

class MyAsseRepository {


    fun goodsOrder(goodsOrderBean: MutableLiveData<GoodsOrderBean>){
        val service = ApiFactory.gitApiService()
        val requestParams = RequestParams()
        // The page is always 1 and the limit always 4, so callers only ever get this first slice.
        requestParams.put("page", "1")
        requestParams.put("limit", "4")


        service.goodsOrder(requestParams.requestBody).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<GoodsOrderBean>() {
                override fun onSuccess(data: GoodsOrderBean) {
                    goodsOrderBean.value = data
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Observers must treat null as the failure signal.
                    goodsOrderBean.value = null
                }
            })


    }

}
