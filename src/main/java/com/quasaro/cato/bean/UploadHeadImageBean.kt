/*
 * Holds a parsed upload reply: Gson fills status, msg and data from the matching JSON keys.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class UploadHeadImageBean(@SerializedName("status") var status: Int = 0,
                               @SerializedName("msg") val msg: String = "",
                               @SerializedName("data") val data: HeadImageBean? = null)
