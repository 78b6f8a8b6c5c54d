/*
 * Gson-parsed ornament list payload: a total count, a nullable list and useId defaulting to zero.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentListEntity(
    @SerializedName("total_num")
    val total: Int = 0,

    @SerializedName("ornaments_list")
    val list: List<OrnamentEntity>? = null,

    @SerializedName("use_id")
    val useId: Int = 0
)
