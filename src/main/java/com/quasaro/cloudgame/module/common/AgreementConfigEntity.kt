/*
 * Carries an agreement's title and url, read by Gson from same-named JSON keys; both nullable.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

data class AgreementConfigEntity constructor(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null
)
