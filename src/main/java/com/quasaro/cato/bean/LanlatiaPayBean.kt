/*
 * Maps a payment-intent JSON object onto Kotlin fields through Gson, keeping amounts as strings
 * and decoding status into the library's PaymentIntentStatus enum. Metadata and next-action
 * details are nested objects that stay null when the payload omits them.
 */
package com.quasaro.cato.bean

import com.lanlatia.android.core.model.PaymentIntentStatus
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can start
 * from; a missing status then reads as CANCELLED and missing amounts as "0".
 */
data class LanlatiaPayBean(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("request_id")
    val requestId: String= "",

    @SerializedName("amount")
    val amount: String= "0",

    @SerializedName("currency")
    val currency: String= "",

    @SerializedName("merchant_order_id")
    val merchantOrderId: String= "",

    @SerializedName("descriptor")
    val descriptor: String= "",

    @SerializedName("metadata")
    val metadataBean: MetadataBean? = null,

    @SerializedName("status")
    val status: PaymentIntentStatus= PaymentIntentStatus.CANCELLED,

    @SerializedName("captured_amount")
    val capturedAmount: String= "0",

    @SerializedName("created_at")
    val createdAt: String= "",

    @SerializedName("updated_at")
    val updatedAt:String= "",

    @SerializedName("client_secret")
    val clientSecret: String = "",

    @SerializedName("return_url")
    val returnUrl: String = "",

    @SerializedName("mor_enabled")
    val morEnabled: Boolean? = false,

    @SerializedName("original_amount")
    val originalAmount: String = "0",

    @SerializedName("original_currency")
    val originalCurrency: String = "",

    @SerializedName("customer_id")
    val customerId: String = "",

    @SerializedName("url")
    val url: String = "",

    @SerializedName("next_action")
    val nextAction: NextAction? = null
)
