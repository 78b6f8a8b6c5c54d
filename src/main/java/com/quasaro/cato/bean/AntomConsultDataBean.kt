/*
 * Holds one payment method entry that Gson fills from the JSON keys named by each SerializedName.
 * Keys missing from the JSON keep the empty-string or null defaults.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AntomConsultDataBean(
    @SerializedName("paymentMethodType")
    val paymentMethodType: String = "",
    @SerializedName("logo")
    val logo : payTypeData?= null,
    @SerializedName("paymentMethodCategory")
    val paymentMethodCategory: String = "",
    @SerializedName("paymentName")
    val paymentName: String = "",
    @SerializedName("paymentMethodRegion")
    val paymentMethodRegion: List<String>? = null,
)
