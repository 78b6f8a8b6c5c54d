/*
 * Wraps a JSON reply whose data key is parsed into UsersYgPropertiesDataBean, next to status and
 * msg.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike status, msg and data are nullable and default to null.
 */
data class UsersYgPropertiesBean(@SerializedName("status") val status: Int = 0,
                                 @SerializedName("msg") val msg: String? = null,
                                 @SerializedName("data") val data: UsersYgPropertiesDataBean? = null)
