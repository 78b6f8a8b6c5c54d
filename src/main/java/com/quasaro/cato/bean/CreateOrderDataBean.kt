package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Parsed from the "data" object. Antom and Lanlatia payloads stay null when their keys are
 * absent.
 */
data class CreateOrderDataBean(
    @SerializedName("paypal_pay")
    var paypalPay: String = "",
    @SerializedName("order_no")
    var orderNo: String = "",
    @SerializedName("money")
    var money: String = "",
    @SerializedName("goods_id")
    var goodsId: String = "",
    @SerializedName("stripe_client_secret")
    var stripeClientSecret: String = "",
    @SerializedName("antom_pay")
    var antomPay: CreateOrderAntomPayDataBean? = null,
    @SerializedName("payment_intent_id")
    var paymentIntentId: String = "",
    @SerializedName("client_secret")
    var clientSecret: String = "",
    @SerializedName("lanlatia_pay")
    var lanlatiaPay: LanlatiaPayBean? = null,
    var catoPayType: String = "7"
)
