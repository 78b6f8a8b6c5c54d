/*
 * Describes the sign-in section of the activity: title, rule, award text, total signed-in days and
 * the per-day item list.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * signInDaysTotal and signList are mutable and share JSON keys with NewUserSignInEntity.
 */
data class NewUserSign(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sign_rule")
    val signRule: String? = null,
    @SerializedName("sign_award")
    val signAward: String? = null,
    @SerializedName("sign_in_days_total")
    var signInDaysTotal: Int = 0,
    @SerializedName("sign_list") var signList: List<NewUserSignItem>? = null
)
