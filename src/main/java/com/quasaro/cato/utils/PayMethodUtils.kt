/*
 * Fetches two payment-method configurations from the API and caches each as JSON through
 * CommonHelper. getPayMethod starts only the requests whose cached value is null. Both requests
 * run asynchronously and independently, so getPayMethod returns before either cache is written.
 */
package com.quasaro.cato.utils

import com.quasaro.cato.bean.AntomConsultBean
import com.quasaro.cato.bean.PayManageConfigBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper

import com.blankj.utilcode.util.GsonUtils

import network.ApiObserver
import network.RxSchedulers

object PayMethodUtils {

    fun getAntomPayMethod() {
        ApiFactory.gitApiService()
            .antomConsult(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers<AntomConsultBean>())
            .subscribe(object : ApiObserver<AntomConsultBean>() {
                override fun onSuccess(model: AntomConsultBean?) {
                    // The Antom cache is cleared before the reply is checked, so a reply without
                    // status 200 and data leaves an empty string rather than the earlier JSON.
                    CommonHelper.updateAntomPayType("")
                    model?.let {
                        if (it.data != null && it.status == 200) {
                            val toJson = GsonUtils.toJson(it)
                            CommonHelper.updateAntomPayType(toJson)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request also leaves an empty string.
                    CommonHelper.updateAntomPayType("")
                }

            })
    }

    fun getNormalPayMethod() {
        ApiFactory.gitApiService()
            .payManage(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers<PayManageConfigBean>())
            .subscribe(object : ApiObserver<PayManageConfigBean>() {
                override fun onSuccess(model: PayManageConfigBean?) {
                    // Unlike the Antom request, a rejected reply or an error leaves any earlier
                    // cached value in place; only status 200 with a non-null data.list overwrites
                    // it.
                    model?.let {
                        if (it.status == 200 && it.data?.list != null) {
                            val toJson = GsonUtils.toJson(it)
                            CommonHelper.updatePayType(toJson)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 更新支付方式
     */
    fun getPayMethod() {
        if (CommonHelper.getPayType() == null) {
            getNormalPayMethod()
        }
        if (CommonHelper.getAntomPayType() == null) {
            getAntomPayMethod()
        }
    }
}
