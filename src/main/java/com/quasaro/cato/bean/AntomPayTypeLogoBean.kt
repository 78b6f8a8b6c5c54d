/*
 * Holds a payment method logo's name and URL, both defaulting to empty strings.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AntomPayTypeLogoBean(
    @SerializedName("logoName")
    val logoName: String = "",
    @SerializedName("logoUrl")
    val logoUrl : String = "",
)
