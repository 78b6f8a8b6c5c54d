/*
 * Holds the new-user activity block read from JSON: title, description, countdown, status with its
 * text, nested sign-in data and rule text.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave 0 or null; only status and statusText
 * can be reassigned after parsing.
 */
data class NewUserActivity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("count_down") val countDown: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("status_text") var statusText: String? = null,
    @SerializedName("sign") val sign: NewUserSign? = null,
    @SerializedName("sign_rule") val signRule: String? = null,
)
