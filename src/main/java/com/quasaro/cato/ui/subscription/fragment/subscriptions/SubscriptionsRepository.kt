/*
 * Sends subscription order, recommendation and Google receipt requests, and hands results back
 * through MutableLiveData objects the caller passes in. Each call builds a RequestParams body and
 * runs it with RxSchedulers.ioToMain, so the callbacks run on the main thread, where setting
 * LiveData.value is allowed. The two order methods build identical bodies, including an Antom
 * device token read from the top activity, and differ only in endpoint. Order failures become null
 * values, the recommendation result is tagged with the caller's type, and the receipt call ignores
 * its result.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions

import androidx.lifecycle.MutableLiveData

import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cato.thrid.antompay.AntomSafeManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import network.ApiObserver
import network.RxSchedulers

class SubscriptionsRepository {
    /**
     * Creates an upgrade order. The posted order carries payType in catoPayType, and any error
     * posts null.
     */
    fun createUpgradeOrder(
        goodsId: String, payType: String,
        price: String, createOrderBean: MutableLiveData<CreateOrderBean>,
        payKey: String, payMethodType: String, entry: String,
    ) {
        // Antom device token; stays empty when no activity or the token lookup fails
        var antom_env = ""
        try {
            ActivityUtils.getTopActivity()?.run {
                antom_env = "{\"deviceTokenId\":\"${AntomSafeManager.getApdidToken(this)}\"}"
            }
        } catch (e:Exception) {
        }
        
        ApiFactory.gitApiService().createUpgradeOrder(
            RequestParams().run {
                put("goods_id", goodsId)
                put("pay_type", payType)
                put("entry", entry)
                put("price", price)
                put("method", "app")
                put("pay_key", payKey)
                // For pay type 7, pay_key is put again as "google". For 11 and 12, pay_key is put
                // again with the caller's value and pay_method_type is added. Any other type sends
                // no pay_method_type.
                when (payType) {
                    "7" -> put("pay_key", "google")
                    "11", "12" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }
                }
                // antom_env is always sent. When there is no top activity or the lookup throws, it
                // is sent as an empty string rather than left out.
                put("antom_env", antom_env)
                requestBody
            }
        ).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    createOrderBean.value = null
                }

                override fun onSuccess(data: CreateOrderBean?) {
                    // If data.data is null nothing is tagged, but data is still posted. A null
                    // response posts null, the same value an error posts.
                    data?.data?.catoPayType = payType
                    createOrderBean.value = data
                }
            })
    }

    /**
     * Creates a money order through createMoneyOrder. Its body and its null-on-failure handling
     * are the same as in createUpgradeOrder.
     */
    fun goodsList(
        goodsId: String,
        payType: String,
        price: String,
        createOrderBean: MutableLiveData<CreateOrderBean>,
        payKey: String,
        payMethodType: String,
        entry: String,
    ) {
        // Antom device token; stays empty when no activity or the token lookup fails
        var antom_env = ""
        try {
            ActivityUtils.getTopActivity()?.run {
                antom_env = "{\"deviceTokenId\":\"${AntomSafeManager.getApdidToken(this)}\"}"
            }
        } catch (e:Exception) {
        }
        val gitApiService = ApiFactory.gitApiService()
        val createMoneyOrder = gitApiService.createMoneyOrder(
            RequestParams().run {
                put("goods_id", goodsId)
                put("pay_type", payType)
                put("entry", entry)
                put("price", price)
                put("method", "app")
                put("pay_key", payKey)
                when (payType) {
                    "7" -> put("pay_key", "google")
                    "11", "12" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }
                }
                put("antom_env", antom_env)
                requestBody
            }
        )
        createMoneyOrder.compose(RxSchedulers.ioToMain()).subscribe(
            object : ApiObserver<CreateOrderBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    createOrderBean.value = null
                }

                override fun onSuccess(data: CreateOrderBean?) {
                    data?.data?.catoPayType = payType
                    createOrderBean.value = data
                }
            }
        )
    }

    /**
     * type is not sent; page_id is fixed at "3". type only decides whether failures are reported,
     * and it is stamped on a successful result.
     */
    fun indexRecommendV2(type: Int, indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity>) {
        val indexRecommend = ApiFactory.gitApiService().indexRecommendV2(
            RequestParams().run {
                put("page_id", "3")
                requestBody
            }
        )
        indexRecommend.compose(RxSchedulers.ioToMain()).subscribe(
            object : ApiObserver<IndexRecommendRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Only type 0 posts null on failure. For other types the LiveData keeps its
                    // previous value, so observers hear nothing.
                    if (type == 0) {
                        indexRecommendRespEntity.value = null
                    }
                }

                override fun onSuccess(data: IndexRecommendRespEntity?) {
                    // A response whose status is not 200 counts as a failure. For example, status
                    // 500 with type 1 posts nothing.
                    if (null == data || data.status != 200) {
                        if (type == 0) {
                            indexRecommendRespEntity.value = null
                        }
                    } else {
                        // The result carries the caller's type, so observers sharing this LiveData
                        // can tell which request produced it.
                        data.type = type
                        indexRecommendRespEntity.value = data
                    }
                }
            }
        )
    }

    /**
     * Posts the Google receipt to the server. Neither callback does anything beyond the base
     * observer, so callers get no result back and nothing here retries.
     */
    fun payCallBackGoogle(receipt: String) {
        ApiFactory.gitApiService().payCallBackGoogle(
            RequestParams().run {
                put("receipt", receipt)
                requestBody
            }
        ).compose(RxSchedulers.ioToMain()).subscribe(
            object : ApiObserver<BaseRespose<*>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: BaseRespose<*>?) {
                }

            }
        )
    }
}
