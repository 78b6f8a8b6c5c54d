/*
 * Works out which payment methods a purchase screen offers, what it charges, and creates the
 * server order. getShowPayType starts from either a lone Google Pay entry or the configured pay
 * list narrowed by the product's payKeys. It then swaps type "11" and "12" entries for the Antom
 * and Lanlatia method lists and reorders the result by the configured list. getNowPrice picks the
 * Google price for type "7" or discounts realPrice otherwise. startPay and startUpPay send the
 * same fields to createMoneyOrder and createUpgradeOrder and report the outcome through block.
 */
package com.quasaro.cato.utils.pay

import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.manager.lanlatia.LanlatiaPayManager
import com.quasaro.cato.thrid.antompay.AntomSafeManager
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper
import network.ApiObserver
import network.RxSchedulers

object PayTypeUtils {

    //需要支付金额
    public fun getNowPrice(
        payType: String,
        payTypeName: String,
        subscribeDataListBean: SubscribeDataListBean?,
        discount: String
    ): String {
        var nowprice = ""
        // Type "7" returns a Google price as given, with no discount applied. On "订阅", a
        // first-time buyer whose bean has a promotion gets firstGooglePrice.
        if (payType == "7" && payTypeName == "订阅") {
            if (subscribeDataListBean?.isFirst == true && subscribeDataListBean.hasPromotion != null) {
                val price = subscribeDataListBean.hasPromotion?.firstGooglePrice.toString()
                nowprice = price
            } else {
                val price = subscribeDataListBean?.realGooglePrice ?: ""
                nowprice = price
            }
        } else if (payType == "7" && payTypeName == "时长") {
            val price = subscribeDataListBean?.realGooglePrice ?: ""
            nowprice = price
        } else if (subscribeDataListBean != null) {
            val a = subscribeDataListBean.realPrice.toFloat()
            val d = if (discount.isNotEmpty() && discount != "100") {
                discount.toFloat()
            } else {
                100.0f
            }
            val v = PriceUtils.discountPrice(a, d)
            nowprice = v
        }
        // Stays "" when payType is not "7" and the bean is null, or when a type "7" bean has no
        // realGooglePrice.
        return nowprice
    }

    //获取能选择的支付方式
    public fun getShowPayType(
        subscribeDataListBean: SubscribeDataListBean?,
        payType: String
    ): MutableList<PayManageBean> {
        val showList = mutableListOf<PayManageBean>()
        //优先级 先从配置池中获取能展示的类型
        //如果配置池中有则添加到展示列表中
        //如果他里面没有则表示关闭显示
        //如果特殊通道不存在，则不显示
        // 如果特殊通道 按照后台配置排序

        val channels = CatoChannelsUtils.getChannel()
        // With a non-zero Android mode on the "google" channel, only Google Pay is offered. The
        // config lookup, the Antom and Lanlatia swaps and the reordering are all skipped.
        if (CommonHelper.getAndroidMode() != 0 && channels == "google") {
            showList.add(PayManageBean("google Pay", "7"))
        } else {
            // A null or empty configured list leaves showList empty at this stage.
            CommonHelper.getPayType()?.data?.list?.let { payList ->
                if (payList.isNotEmpty()) {
                    if (subscribeDataListBean != null) {
                        // The product's payKeys set the order here. For each key, the inner loop
                        // keeps the last config entry with that payKey, and keys with no match are
                        // dropped. A null bean, or null or empty payKeys, takes the whole config
                        // list instead.
                        subscribeDataListBean.payKeys?.let { payKeys ->
                            if (payKeys.isNotEmpty()) {
                                payKeys.forEach { key ->
                                    var payTypeBean: PayManageBean? = null
                                    payList.forEach { payManageBean ->
                                        if (payManageBean.payKey == key) {
                                            payTypeBean = payManageBean
                                        }
                                    }
                                    if (payTypeBean != null) {
                                        showList.add(payTypeBean!!)
                                    }
                                }
                            } else {
                                showList.addAll(payList)
                            }
                        } ?: kotlin.run {
                            showList.addAll(payList)
                        }
                    } else {
                        showList.addAll(payList)
                    }
                }
            }

            //安同通道处理
            if (showList.find { it.payType == "11" } != null) {
                //安同新通道  安通通道
                val payManageBeans = showList.filter { it.payType == "11" }
                // The find above guarantees at least one type "11" entry, and its discount is
                // copied onto every Antom method.
                val discount = payManageBeans[0].discount
                showList.removeAll(payManageBeans)
                val antomShowList = mutableListOf<PayManageBean>()
                // With null or empty Antom data, the type "11" entries are removed and nothing
                // replaces them. Antom methods are appended at the end, and a logo is set only
                // when logoUrl is non-empty.
                CommonHelper.getAntomPayType()?.data?.let { dataList ->
                    if (dataList.isNotEmpty()) {
                        dataList.forEach { itemBean ->
                            val payManageBean = PayManageBean(
                                itemBean.paymentName, "11", itemBean.paymentMethodType,
                                discount
                            )
                            itemBean.logo?.let {
                                if (it.logoUrl.isNotEmpty()) {
                                    payManageBean.logo = it.logoUrl
                                }
                            }
                            antomShowList.add(payManageBean)
                        }
                    }
                }
                showList.addAll(antomShowList)
            }

            // Type "12" entries are replaced the same way, by the Lanlatia list, using the first
            // entry's discount.
            if (showList.find { it.payType == "12" } != null) {
                //安空通道
                val payManageBeans = showList.filter { it.payType == "12" }
                val discount = payManageBeans[0].discount
                showList.removeAll(payManageBeans)
                // The Lanlatia list is built from the payType argument and the first type "12"
                // entry's discount.
                showList.addAll(LanlatiaPayManager.getLanlatiaPayToCommentPay(payType, discount))
            }

            // Final order follows the config list. Entries are grouped by payType, and each config
            // item appends its type's group, keeping order within a group. Types not in the config
            // list are dropped. Example: config types ["11","7"] and showList [google, antomA,
            // antomB] give [antomA, antomB, google].
            CommonHelper.getPayType()?.data?.list?.let { rangyList ->
                if (rangyList.isNotEmpty()) {
                    val resultMap = showList.groupBy { it.payType } // 按 payType 分组
                    val sortedList = mutableListOf<PayManageBean>()

                    rangyList.forEach { item ->
                        sortedList.addAll(resultMap[item.payType] ?: emptyList())
                    }

                    showList.clear()
                    showList.addAll(sortedList)

                }
            }
        }
        return showList
    }

    fun startPay(
        goodsId: String,
        payType: String,
        price: String,
        payKey: String,
        payMethodType: String,
        entry: String,
        block: ((Boolean, msg: String, CreateOrderBean?) -> Unit)? = null
    ) {
        // antomEnv is JSON holding the device token. It stays "" when ActivityUtils.getTopActivity() returns null or when
        // getting the token throws.
        var antomEnv = ""
        try {
            ActivityUtils.getTopActivity()?.let {
                val apdidToken = AntomSafeManager.getApdidToken(it)
                antomEnv = "{\"deviceTokenId\":\"$apdidToken\"}"
            }
        } catch (e: Exception) {
            antomEnv = ""
        }
        // pay_key first carries payKey; type "7" puts "google" under it afterwards. Only types
        // "11" and "12" add pay_method_type, and other types send pay_key and no method type.
        ApiFactory.gitApiService()
            .createMoneyOrder(RequestParams().apply {
                put("goods_id", goodsId)
                put("pay_type", payType)
                put("entry", entry)
                put("price", price)
                put("method", "app")
                put("pay_key", payKey)
                when (payType) {
                    "7" -> {
                        put("pay_key", "google")
                    }

                    "11" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }

                    "12" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }
                }
                put("antom_env", antomEnv)
            }.requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                // A failed request reports false with "Net Error" and no bean.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    block?.invoke(false, "Net Error", null)
                }

                override fun onSuccess(data: CreateOrderBean?) {
                    // catoPayType is stamped with the requested payType before block runs, on
                    // failing responses as well. Success means status 200 and an empty message.
                    // Otherwise the server msg, or "" when absent, is passed with the bean.
                    data?.data?.catoPayType = payType
                    if (data != null && data.status == 200) {
                        block?.invoke(true, "", data)
                    } else {
                        block?.invoke(false, data?.msg ?: "", data)
                    }
                }
            })
    }

    /**
     * Builds the same device-token JSON, fields and callback results as startPay. It differs only
     * in posting to createUpgradeOrder.
     */
    fun startUpPay(
        goodsId: String,
        payType: String,
        price: String,
        payKey: String,
        payMethodType: String,
        entry: String,
        block: ((Boolean, msg: String, CreateOrderBean?) -> Unit)? = null
    ) {
        // Stays "" when there is no top activity or reading the Antom token throws.
        var antomEnv = ""
        try {
            ActivityUtils.getTopActivity()?.let {
                val apdidToken = AntomSafeManager.getApdidToken(it)
                antomEnv = "{\"deviceTokenId\":\"$apdidToken\"}"
            }
        } catch (e: Exception) {
            antomEnv = ""
        }
        ApiFactory.gitApiService()
            .createUpgradeOrder(RequestParams().apply {
                put("goods_id", goodsId)
                put("pay_type", payType)
                put("entry", entry)
                put("price", price)
                put("method", "app")
                // As in startPay, type "7" replaces payKey with "google", and types "11" and "12"
                // add pay_method_type.
                put("pay_key", payKey)
                when (payType) {
                    "7" -> {
                        put("pay_key", "google")
                    }

                    "11" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }

                    "12" -> {
                        put("pay_key", payKey)
                        put("pay_method_type", payMethodType)
                    }
                }
                put("antom_env", antomEnv)
            }.requestBody)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<CreateOrderBean>() {
                // Network failure gives false, "Net Error" and a null bean.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    block?.invoke(false, "Net Error", null)
                }

                override fun onSuccess(data: CreateOrderBean?) {
                    // The payType is recorded on the response data before block sees it. Status
                    // 200 alone counts as success.
                    data?.data?.catoPayType = payType
                    if (data != null && data.status == 200) {
                        block?.invoke(true, "", data)
                    } else {
                        block?.invoke(false, data?.msg ?: "", data)
                    }
                }
            })
    }

}
