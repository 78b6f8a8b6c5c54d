/*
 * Card entry for Gson; showName reads the show_name key, and the other fields match by name.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class CardScheme(
    val name: String = "",
    val logo: String = "",
    @SerializedName("show_name")
    val showName: String = ""
)
