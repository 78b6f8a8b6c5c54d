/*
 * Carries the share URL from the config's share key, which is empty when the key is absent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class CatoConfigShare(
        /* 分享的网址 */
        @SerializedName("url")
        val url: String = ""
)
