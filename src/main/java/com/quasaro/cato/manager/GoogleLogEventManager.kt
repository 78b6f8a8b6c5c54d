/*
 * Sends Firebase sign-up and purchase events and records the install referrer that tags them. The
 * referrer is fetched once through InstallReferrerTracker, stored via CommonHelper and read back
 * for each event. Purchases come from a server order list: each order is logged, then all order
 * numbers are posted back through orderReport. The referrer calls, the purchase flow and the
 * public sign-up entry point return early unless the channel is "google", and several paths
 * swallow any exception.
 */
package com.quasaro.cato.manager

import android.content.Context
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.OrderReportListBean
import com.quasaro.cato.bean.OrderReportListDataBean
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.C
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.module.login.entity.LoginEntity
import com.quasaro.cloudgame.utils.CommonHelper
import app.analytics.FirebaseAnalyticsLogger
import app.analytics.InstallReferrerTracker
import network.ApiObserver
import network.RxSchedulers

object GoogleLogEventManager {

    /**
     * Set to true when the app instance id callback runs; nothing in this object sets it back to
     * false.
     */
    var isGetAppInstanceId: Boolean = false

    //指定用户注册的 event
    private fun firebaseLogEventSignUp(
        itemName: String?,
        itemId: String?,
        userKey: String?,
        createdAt: String?,
        method: String?
    ) {
        // A null referrer is sent as an empty string, and any throwable from the lookup or the
        // logger is dropped.
        try {
            val referrer = CommonHelper.getInstallReferrer()
            FirebaseAnalyticsLogger.logSignUp(
                itemName,
                itemId,
                userKey,
                createdAt,
                method,
                referrer ?: ""
            )
        } catch (e: Throwable) {
        }
    }

    fun destroyInstallReferrerClient() {
        try {
            if (CatoChannelsUtils.getChannel() != "google") {
                return
            }
            InstallReferrerTracker.getInstance().disconnect()
        } catch (e: Throwable) {
        }
    }

    /**
     * Checks run in order: debug build, non-google channel, then missing user token. Any of these
     * ends the call before the order list request is sent.
     */
    fun firebaseLogEventPurchase() {
        val channel = CatoChannelsUtils.getChannel()
        if (C.isDebug()) {
            return
        }
        if (channel != "google") {
            return
        }
        if (CommonHelper.getUserToken() == null) {
            return
        }

        val requestParams = RequestParams()

        ApiFactory.gitApiService().orderReportList(requestParams.getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<OrderReportListBean>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: OrderReportListBean?) {
                    if (data == null) return

                    // Only a body status of exactly 200 leads to logging.
                    if (data.status != 200) return

                    //谷歌上报
                    try {
                        val referrer = CommonHelper.getInstallReferrer()
                        val orderReportListData = data.data
                        if (orderReportListData.isNullOrEmpty()) return
                        orderReportListData.let { list ->
                            list.forEach {
                                // Example: goodsType "1" logs as recharge, "2" as subscribe, and
                                // anything else, including null, as other.
                                val payType = when (it.goodsType) {
                                    "1" -> "recharge"
                                    "2" -> "subscribe"
                                    else -> "other"
                                }

                                FirebaseAnalyticsLogger.logPurchase(
                                    it.goodsName,
                                    it.goodsId,
                                    it.payMoney,
                                    it.orderNo,
                                    it.payMethod,
                                    payType,
                                    referrer ?: ""
                                )
                            }
                            // Runs only after every order in the list has been logged. If any
                            // logging call throws, the catch below skips this report.
                            GoogleLogEventManager.orderReport(orderReportListData)

                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Unlike the other entry points, there is no channel check; the id from the callback is stored
     * through CommonHelper.
     */
    fun getAppInstanceId() {
        FirebaseAnalyticsLogger.fetchAppInstanceId {
            isGetAppInstanceId = true
            CommonHelper.updateAppInstanceId(it)
        }
    }

    fun initInstallReferrerClient(context: Context) {
        if (CatoChannelsUtils.getChannel() != "google") {
            return
        }

        val referrer = CommonHelper.getInstallReferrer()
        // Connects only when the stored referrer is exactly the empty string. A non-empty value or
        // a null both return here.
        if (referrer != "") {
            return
        }
        try {
            InstallReferrerTracker.getInstance().connect(context) {
                CommonHelper.updateInstallReferrer(it)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Every order number is put under the array-style key "order_nos[]", and the response body is
     * ignored.
     */
    fun orderReport(orderReportListData: List<OrderReportListDataBean>) {
        val requestParams: RequestParams = RequestParams()

        for (orderBean in orderReportListData) {
            requestParams.put("order_nos[]", orderBean.orderNo)
        }

        ApiFactory.gitApiService()
            .orderReport(requestParams.getRequestBody())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<BaseRespose<Any>>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(data: BaseRespose<Any>?) {
                }
            })
    }

    /**
     * Logs only when the entity marks a new registration (register == 1). A null entity or any
     * other value logs nothing. Nickname and userKey fall back to empty strings, while createdAt
     * is passed through unchanged.
     */
    fun firebaseLogEventSignUp(data: LoginEntity?, method: String) {
        if (CatoChannelsUtils.getChannel() != "google") {
            return
        }
        data?.takeIf { it.register == 1 }?.run {
            firebaseLogEventSignUp(
                nickname ?: "",
                id.toString(),
                userKey ?: "",
                createdAt,
                method
            )
        }
    }
}
