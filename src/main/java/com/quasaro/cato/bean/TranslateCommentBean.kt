/*
 * Gson fills this wrapper from JSON keys status, msg and data; data is nullable.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class TranslateCommentBean(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    val msg: String = "",

    @SerializedName("data")
    val data: TranslateDataBean? = null
)
