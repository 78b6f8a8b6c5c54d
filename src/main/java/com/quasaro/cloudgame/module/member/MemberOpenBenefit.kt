/*
 * Gson model for one benefit entry, read from snake_case JSON keys into Kotlin properties.
 */
package com.quasaro.cloudgame.module.member

import com.google.gson.annotations.SerializedName

/**
 * Missing numeric keys leave 0 and missing strings leave null; extraParams is read from the
 * singular key extra_param.
 */
data class MemberOpenBenefit(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "icon")
    val icon: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "desc")
    val desc: String? = null,
    @SerializedName(value = "status")
    val status: Int = 0,
    @SerializedName(value = "button_text")
    val buttonText: String? = null,
    @SerializedName(value = "extra_param")
    val extraParams: String? = null
)
