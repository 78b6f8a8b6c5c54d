/*
 * Tracks a recharge order through submit, create and pay-result calls, and reports these steps to
 * a tracking endpoint only when the current channel starts with the tracking prefix. One shared
 * instance keeps the pending order's price, transaction id and pay type across calls.
 * onOrderSubmitEvent stores the price and pay type, and onOrderCreatedEvent stores the transaction
 * id. Each pay-result callback reads all three, posts a paid report when the price is positive,
 * then resets them. The submit and create reports also need isInit, which init or updateChannel
 * sets on a matching channel; the paid reports check only the channel.
 */
package com.quasaro.cloudgame.module.tf

import android.app.Application
import android.text.TextUtils
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.CouponListRep
import com.quasaro.cloudgame.module.user.UserAccountManager
import com.quasaro.cloudgame.utils.CommonHelper
import network.ApiObserver
import network.RxSchedulers

private const val TF_CHANNEL_TF = "ks_"

private const val ORDER_CREATED = "order_created"

private const val ORDER_PAYED_SUCCEED = "order_payed_succeed"

private const val ORDER_SUBMIT = "order_submit"

private const val ORDER_PAY_TYPE_ALIPAY = "alipay"

private const val ORDER_PAY_TYPE_PAYPAL = "paypal"

private const val ORDER_PAY_TYPE_WECHAT = "wechat"

private const val ORDER_PAY_TYPE_QQ_PAY = "qqPay"

class TfMonitorManager private constructor() {

    companion object {

        /**
         * Holds the instance created in SingletonHolder, so every getInstance call returns that
         * same object.
         */
        private val instance = SingletonHolder.getInstance()

        /**
         * JvmStatic lets Java callers write TfMonitorManager.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): TfMonitorManager {
            return instance
        }

    }

    private var isInit = false
    private var transactionId: String? = null
    private var rechargePrice = 0.0
    private var orderPayType: String? = null
    /**
     * Read once at construction; updateChannel is the only place that replaces it.
     */
    private var channel = CommonHelper.getChannel()

    object SingletonHolder {

        private val instance = TfMonitorManager()

        fun getInstance(): TfMonitorManager {
            return instance
        }

    }

    // Runs the block only for channels that start with the tracking prefix
    private fun checkChannelValid(block: () -> Unit) {
        if (channel.startsWith(TF_CHANNEL_TF)) {
            block()
        }
    }

    private fun checkInit(application: Application) {
        if (!isInit) {
            isInit = true
        }
    }

    /**
     * Zeroing rechargePrice makes a later pay callback skip its report (its price > 0 check fails)
     * until a new submit stores a price.
     */
    private fun clearEvent() {
        rechargePrice = 0.0
        transactionId = null
        orderPayType = null
    }

    private fun onPayedEvent(price: Double) {
        checkChannelValid {
            if (!isInit || price <= 0) {
            }
        }
    }

    /**
     * Builds a form-data request whose account field is added only when a user key exists, with
     * activetime as epoch milliseconds and a null transactionId sent as an empty string; the
     * response body is not read.
     */
    private fun trackingIO(
        what: String,
        payType: String,
        transactionId: String? = null,
        amount: Double
    ) {
        val requestParams = RequestParams(ContentType.FORM_DATA)
        requestParams.put("appkey", "YOUR_APP_KEY")
        UserAccountManager.userAccount?.userKey?.let {
            requestParams.put("account", it)
        }
        requestParams.put("activetime", System.currentTimeMillis().toString())
        requestParams.put("what", what)
        requestParams.put("paymenttype", payType)
        requestParams.put("currencyamount", amount.toString())
        requestParams.put("transactionId", transactionId ?: "")
        ApiFactory.gitApiService().trackingIO(requestParams.requestBody)
            .compose(RxSchedulers.io_main_mvp<BaseRespose<Any>>())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(baseRespose: BaseRespose<*>) {

                }
            })
    }

    fun init(application: Application) {
        checkChannelValid {
            checkInit(application)
        }
    }

    /**
     * clearEvent runs whether or not the payment succeeded, so a failed payment also discards the
     * pending order.
     */
    fun onAliPayedEvent(succeed: Boolean) {
        if (succeed) {
            if (rechargePrice > 0) {
                onPayedEvent(rechargePrice)
                checkChannelValid {
                    trackingIO(ORDER_PAYED_SUCCEED, ORDER_PAY_TYPE_ALIPAY, transactionId, rechargePrice)
                }
            }
        }
        clearEvent()
    }

    fun onAppActiveEvent() {
        ApiFactory.gitApiService().appActivate(RequestParams(ContentType.FORM_DATA).requestBody)
            .compose(RxSchedulers.io_main_mvp<BaseRespose<Any>>())
            .subscribe(object : ApiObserver<BaseRespose<*>>() {
                override fun onSuccess(baseRespose: BaseRespose<*>) {

                }
            })
        checkChannelValid {
            if (!isInit) {

            }
        }
    }

    fun onOrderCreatedEvent(transactionId: String? = null) {
        // Stored before the channel and init checks, so a later paid report can carry the id even
        // when this call sends nothing.
        this.transactionId = transactionId
        checkChannelValid {
            if (!isInit) {
                return@checkChannelValid
            }
            // Price and pay type come from the latest submit call; if none happened since the last
            // clear, this sends 0.0 and an empty pay type.
            trackingIO(ORDER_CREATED, orderPayType ?: "", transactionId, rechargePrice)
        }
    }

    /**
     * rechargePrice starts as price and is replaced by the coupon's after_money when couponId
     * matches a coupon in the list. For example, price 30.0 with couponId "7" and a coupon whose
     * coupon_id is 7 and after_money is "25" gives 25.0. If the conversion throws, the value stays
     * at 30.0.
     */
    fun onOrderSubmitEvent(
        price: Double,
        payType: Int,
        couponId: String?,
        couponList: List<CouponListRep>?
    ) {
        rechargePrice = price
        if (!TextUtils.isEmpty(couponId) && couponList != null) {
            val coupon = couponList.find {
                it.coupon_id.toString() == couponId
            }
            if (coupon != null) {
                try {
                    rechargePrice = coupon.after_money.toDouble()
                } catch (e: Exception) {
                }
            }
        }
        // payType codes 1, 2 and 4 map to the pay-type constants; any other code, such as 3,
        // becomes an empty string.
        orderPayType =
            when (payType) {
                1 -> ORDER_PAY_TYPE_WECHAT
                2 -> ORDER_PAY_TYPE_ALIPAY
                4 -> ORDER_PAY_TYPE_PAYPAL
                else -> ""
            }
        checkChannelValid {
            if (!isInit) {
                return@checkChannelValid
            }
            // transactionId is whatever an earlier create call stored, or null (sent as empty)
            // after a clear.
            trackingIO(ORDER_SUBMIT, orderPayType ?: "", transactionId, rechargePrice)
        }
    }

    fun onQQPayedEvent(succeed: Boolean) {
        if (succeed) {
            if (rechargePrice > 0) {
                onPayedEvent(rechargePrice)
                checkChannelValid {
                    trackingIO(ORDER_PAYED_SUCCEED, ORDER_PAY_TYPE_QQ_PAY, transactionId, rechargePrice)
                }
            }
        }
        clearEvent()
    }

    fun onRegisterEvent() {
        checkChannelValid {
            if (!isInit) {

            }
        }
    }

    fun onWatchRewardVideoEvent() {
        checkChannelValid {
            if (!isInit) {

            }
        }
    }

    fun onWechatPayedEvent(succeed: Boolean) {
        if (succeed) {
            if (rechargePrice > 0) {
                onPayedEvent(rechargePrice)
                checkChannelValid {
                    trackingIO(
                        ORDER_PAYED_SUCCEED,
                        ORDER_PAY_TYPE_WECHAT,
                        transactionId,
                        rechargePrice
                    )
                }
            }
        }
        clearEvent()
    }

    /**
     * Replaces the channel, then sets isInit only if the new channel has the tracking prefix;
     * switching to another channel leaves isInit unchanged.
     */
    fun updateChannel(channel: String) {
        this.channel = channel
        checkChannelValid {
            checkInit(Utils.getApp())
        }
    }

}
