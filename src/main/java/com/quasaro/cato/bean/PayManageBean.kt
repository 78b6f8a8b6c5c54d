/*
 * Describes one payment option read by Gson: four fields take snake_case JSON keys, the rest match
 * their own field names, and any missing key stays an empty string.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class PayManageBean constructor(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pay_type")
    val payType: String = "",
    var paymentMethodType: String = "",
    @SerializedName("discount")
    var discount: String = "",
    @SerializedName("pay_key")
    var payKey: String = "",
    var logo: String = "",
    var lanlatiaItemPayKey: String = "",
)
