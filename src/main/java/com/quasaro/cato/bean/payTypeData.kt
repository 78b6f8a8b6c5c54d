/*
 * Gson-mapped pair holding a payment logo's name and image URL.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class payTypeData(
    @SerializedName("logoName")
    val logoName: String = "",
    @SerializedName("logoUrl")
    val logoUrl: String = ""
)
