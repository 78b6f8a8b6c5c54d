/*
 * Pairs an optional image URL with a nullable list of rewards, any of which may be null.
 */
package com.quasaro.cloudgame.module.sign

import com.google.gson.annotations.SerializedName

data class LoginSignResultAwardEntity(
    @SerializedName("img_url") val imgUrl: String? = null,
    @SerializedName("award") val award: List<LoginSignRewardEntity?>? = null
)
