/*
 * Describes one payment method as parsed by Gson, including a nested logo object. The logo and
 * region list stay null when the JSON omits them.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AntomPayTypeDataBean(
    @SerializedName("paymentMethodType")
    val paymentMethodType: String = "",
    @SerializedName("logo")
    val logo : AntomPayTypeLogoBean? = null,
    @SerializedName("paymentMethodCategory")
    val paymentMethodCategory: String = "",
    @SerializedName("paymentMethodRegion")
    val paymentMethodRegion: List<String>? = null,
)
