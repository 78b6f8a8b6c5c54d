/*
 * Carries a sign-in result: message, status with text, the day list and the running total.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * Fields are read-only, and missing keys default to 0 or null.
 */
data class NewUserSignInEntity(
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("status_text") val statusText: String? = null,
    @SerializedName("sign_list") val signList: List<NewUserSignItem>? = null,
    @SerializedName("sign_in_days_total") val signInDaysTotal: Int = 0,
)
