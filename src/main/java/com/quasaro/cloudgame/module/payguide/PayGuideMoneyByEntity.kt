/*
 * Holds payment data parsed by Gson: a WeChat pay object, Alipay and PayPal strings, and a trade
 * number, all nullable.
 */
package com.quasaro.cloudgame.module.payguide

import com.quasaro.cloudgame.module.entity.WeChatQQPayEntity
import com.google.gson.annotations.SerializedName

data class PayGuideMoneyByEntity(
		@SerializedName("wx_pay")
		val wxPay: WeChatQQPayEntity? = null,

		@SerializedName("ali_pay")
		val aliPay: String? = null,

		@SerializedName("paypal_pay")
		val paypalPayUrl: String? = null,

		@SerializedName("trade_no")
		val tradeNo: String? = null
)
