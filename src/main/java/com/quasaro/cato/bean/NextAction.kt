/*
 * Gson model of a payment's next step, holding a type and a QR-code string.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class NextAction(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("qrcode")
    val qrcode: String = ""
)
