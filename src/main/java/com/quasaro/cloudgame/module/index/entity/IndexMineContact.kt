/*
 * Gson model for a contact block of two optional strings, each null when absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

data class IndexMineContact(
    @SerializedName("service_qq")
    val customerServiceQQ: String? = null,
    @SerializedName("users_group")
    val usersGroup: String? = null,
)
