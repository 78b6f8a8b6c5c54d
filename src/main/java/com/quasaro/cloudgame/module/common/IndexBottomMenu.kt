/*
 * Describes one bottom menu entry read by Gson: its id comes from identifying, its url from
 * implant_address, and name colours sit nested in other_data.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class IndexBottomMenu constructor(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("identifying")
    val id: String? = null,
    @SerializedName("icon_before")
    val iconBefore: String? = null,
    @SerializedName("icon_after")
    val iconAfter: String? = null,
    @SerializedName("implant_address")
    val url: String? = null,
    @SerializedName("other_data")
    val otherData:IndexBottomMenuOtherEntity?= null
)
