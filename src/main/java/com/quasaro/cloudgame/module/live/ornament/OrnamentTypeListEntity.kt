/*
 * Gson-parsed payload holding the ornament type list under the type_list key.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.google.gson.annotations.SerializedName

data class OrnamentTypeListEntity(
    @SerializedName("type_list")
    val list: List<OrnamentTypeEntity>? = null
)
