/*
 * Builds and sends payment requests through the API service. Creating an order first gathers a
 * device-token JSON from the top activity. It then fills RequestParams with the goods, price,
 * entry and key fields, plus extras chosen by pay type, and publishes the server's answer into a
 * LiveData the caller supplies. Reporting a Google receipt sends only the receipt. Both methods
 * return right after subscribing, and results arrive later through the ApiObserver callbacks.
 */
package com.quasaro.cato.ui.subscription.fragment.recharge

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import network.ApiObserver
import network.RxSchedulers
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cato.thrid.antompay.AntomSafeManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ApiService
import com.quasaro.cloudgame.api.RequestParams

/**
 * 支付Repository
 */
class RechargeRepository {

    /**
     * 充值=创建订单
     */
    fun goodsList(
        goodsId: String, payType: String, price: String,
        createOrderBean: MutableLiveData<CreateOrderBean>, payKey: String, payMethodType: String,
        entry: String
    ) {
        // Stays empty when there is no top activity or when reading the token throws, so the order
        // is still sent without a token. Otherwise it is a one-field JSON object such as
        // {"deviceTokenId":"<token>"}.
        var antomEvn: String
        try {
            antomEvn = ""
            val activity: Activity? = ActivityUtils.getTopActivity()
            if (activity != null) {
                antomEvn = "{\"deviceTokenId\":\"" + AntomSafeManager.getApdidToken(activity) + "\"}"
            }

        } catch (e: Exception) {
            antomEvn = ""
        }
        LogUtils.i("goodsList==payKey==$payKey")
        LogUtils.i("goodsList==payMethodType==$payMethodType")
        val giftApiService1: ApiService = ApiFactory.gitApiService()
        val requestParams1 = RequestParams()
        requestParams1.put("goods_id", goodsId)
        requestParams1.put("pay_type", payType)
        requestParams1.put("entry", entry)
        requestParams1.put("price", price)

        requestParams1.put("method", "app")
        requestParams1.put("pay_key", payKey)

        // The hash only preselects a branch, and each branch then checks the exact string. Only
        // payType "11" and "12" add pay_method_type, and only "7" puts pay_key as "google". Any
        // other type keeps just the fields set above.
        val codeType = payType.hashCode()
        when (codeType) {
            1568 -> if (payType == "11") {
                requestParams1.put("pay_key", payKey)
                requestParams1.put("pay_method_type", payMethodType)
            }
            1569 -> if (payType == "12") {
                requestParams1.put("pay_key", payKey)
                requestParams1.put("pay_method_type", payMethodType)
            }
            55 -> if (payType == "7") {
                requestParams1.put("pay_key", "google")
            }
        }

        requestParams1.put("antom_env", antomEvn)
        giftApiService1.createMoneyOrder(requestParams1.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure posts null, so observers see null instead of the previous order.
                    createOrderBean.value = null
                }

                override fun onSuccess(data: CreateOrderBean?) {
                    data?.let {
                        // Copies the requested payType into the order's data, so it reaches the
                        // observers together with the result.
                        it?.data?.catoPayType = payType
                    }
                    createOrderBean.value = data
                }

            })
    }

    //google回调
    fun payCallBackGoogle(receipt: String) {
        val giftApiService1: ApiService = ApiFactory.gitApiService()
        val requestParams1 = RequestParams()
        requestParams1.put("receipt", receipt)
        giftApiService1.payCallBackGoogle(requestParams1.requestBody)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<*>?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onSuccess(data: BaseRespose<*>?) {

                }

            })

    }


}
