/*
 * Requests the first-recharge offer and creates payment orders. Each response is posted into a
 * LiveData that the caller owns, with null on failure. goodsList builds the order request from the
 * caller's goods, price and payment fields. It adds a JSON device token taken from the current top
 * activity, then tags the returned order with the pay type.
 */
package com.quasaro.cato.dialog.adfirstrecharge

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.AdFirstRechargeBean
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cato.thrid.antompay.AntomSafeManager
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import toast.ToastUtils2
import network.ApiObserver
import network.RxSchedulers

class AdFirstRechargeRepository {
    fun adFirstRechargeInfo(adFirstRechargeBean: MutableLiveData<AdFirstRechargeBean>){
        ApiFactory.gitApiService().adFirstRechargeInfo(RequestParams().getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<AdFirstRechargeBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils2.showToast("Net error")
                    adFirstRechargeBean.value = null
                }
                override fun onSuccess(data: AdFirstRechargeBean) {
                    adFirstRechargeBean.value = data
                }
            })
    }

    fun goodsList(goodsId: String, payType: String,price:String,createOrderBean: MutableLiveData<CreateOrderBean>,payKey:String,payMethodType:String,entry:String){
        // If there is no top activity, or getting the token throws, antom_env is sent as an empty
        // string and the order still goes ahead.
        var antomEnv = try {
            val top = ActivityUtils.getTopActivity()
            if (top != null) "{\"deviceTokenId\":\"${AntomSafeManager.getApdidToken(top)}\"}" else ""
        } catch (e: Exception) {
            ""
        }
        var params = ApiFactory.gitApiService()
        var requestParams = RequestParams()
        requestParams.put("goods_id", goodsId)
        requestParams.put("pay_type", payType)
        requestParams.put("entry", entry)
        requestParams.put("price", price)
        requestParams.put("method", "app")
        requestParams.put("pay_key",payKey)
        // Pay type "7" puts pay_key again with the value "google" after the caller's payKey has
        // been put. Types "11" and "12" also send pay_method_type. All other types get neither
        // extra step.
        when(payType){
            "7" -> {
                requestParams.put("pay_key", "google")
            }

            "11","12"->{
                requestParams.put("pay_key",payKey)
                requestParams.put("pay_method_type",payMethodType)
            }
        }
        requestParams.put("antom_env", antomEnv)
        params.createMoneyOrder(requestParams.getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Unlike adFirstRechargeInfo, no toast is shown here; observers only receive
                    // null.
                    createOrderBean.value = null
                }

                override fun onSuccess(data: CreateOrderBean) {
                    // Copies the request's payType onto the returned order data, so observers get
                    // it together with the order.
                    data?.data?.catoPayType = payType
                    createOrderBean.value = data
                }
            })
    }
}
