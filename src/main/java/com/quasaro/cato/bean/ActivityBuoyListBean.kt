/*
 * Gson model for the object under data that carries the JSON list array of BuoyBean items.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class ActivityBuoyListBean(
    @SerializedName("list")
    val list: MutableList<BuoyBean>? = null,
)
