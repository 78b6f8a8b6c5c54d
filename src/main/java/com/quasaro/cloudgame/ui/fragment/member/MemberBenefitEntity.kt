/*
 * One membership benefit parsed by Gson, made Parcelable so it can be passed between screens.
 */
package com.quasaro.cloudgame.ui.fragment.member

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from these constructor properties; every
 * property has a default, so button and isGray are 0 when unset.
 */
@Parcelize
data class MemberBenefitEntity(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("button")
    val button: Int = 0,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("benefit_id")
    val benefitId: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("is_gray")
    val isGray: Int = 0,
    @SerializedName("qq_key")
    val qqKey: String? = null,
):  Parcelable
