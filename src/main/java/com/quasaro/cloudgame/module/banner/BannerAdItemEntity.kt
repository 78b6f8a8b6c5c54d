/*
 * Describes one banner ad, read from JSON by Gson and made Parcelable by the parcelize plugin so
 * it can travel in an Intent or Bundle.
 */
package com.quasaro.cloudgame.module.banner

import android.os.Parcelable
import com.quasaro.cloudgame.bean.JumpPageBean
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are optional. pic comes from the "img" key, and isVip defaults to 0. The nested
 * JumpPageBean must itself be Parcelable for the generated code to compile.
 */
@Parcelize
data class BannerAdItemEntity(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "img") val pic: String? = null,
    @SerializedName(value = "jump_type") val jumpType: String? = null,
    @SerializedName(value = "jump_page") val jumpPage: String? = null,
    @SerializedName(value = "jump_id") val jumpId: String? = null,
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "desc") val desc: String? = null,
    @SerializedName(value = "from") val from: String? = null,
    @SerializedName(value = "extra") val extra: String? = null,
    @SerializedName(value = "jump") val jump: JumpPageBean? = null,
    @SerializedName(value = "is_vip") val isVip: Int = 0
) :Parcelable
