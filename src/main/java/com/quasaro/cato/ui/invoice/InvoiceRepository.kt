/*
 * Fetches one page of goods orders and reports the outcome through the LiveData passed in: the
 * parsed response on success, or null when the request errors. The request body carries page and
 * limit as strings.
 */
package com.quasaro.cato.ui.invoice

import androidx.lifecycle.MutableLiveData

import com.quasaro.cato.bean.GoodsOrderBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams

import network.ApiObserver
import network.RxSchedulers

class InvoiceRepository {
    fun goodsOrder(page: String, limit: String, goodsOrderBean: MutableLiveData<GoodsOrderBean>) {
        ApiFactory.gitApiService()
            .goodsOrder(RequestParams().apply {
                put("page", page)
                put("limit", limit)
            }.requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<GoodsOrderBean>() {
                override fun onSuccess(data: GoodsOrderBean) {
                    // For status 200 a null list becomes an empty list, so observers can tell an
                    // empty page from a failure; other statuses are posted unchanged for the
                    // caller to inspect.
                    if (data.status == 200) {
                        if (data.data == null) {
                            data.data = arrayListOf()
                        }
                        goodsOrderBean.value = data
                    } else {
                        goodsOrderBean.value = data
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    goodsOrderBean.value = null
                }
            })
    }
}
