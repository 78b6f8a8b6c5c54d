/*
 * Carries the Antom payment links and session details that Gson reads from the antom_pay object of
 * a create-order response.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, keys missing from the JSON read as empty strings.
 */
data class CreateOrderAntomPayDataBean(
    @SerializedName("normalUrl")
    var normalUrl: String = "",
    @SerializedName("applinkUrl")
    var applinkUrl: String = "",
    @SerializedName("paymentSessionData")
    var paymentSessionData: String = "",
    @SerializedName("paymentSessionId")
    var paymentSessionId: String = "",
    @SerializedName("paymentSessionExpiryTime")
    var paymentSessionExpiryTime: String = "",
    @SerializedName("order_no")
    var orderNo: String = ""
)
