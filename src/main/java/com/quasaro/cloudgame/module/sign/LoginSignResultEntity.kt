/*
 * Carries the two reward groups of a sign-in result, regular award_list and vip_award_list, each
 * possibly absent.
 */
package com.quasaro.cloudgame.module.sign

import com.google.gson.annotations.SerializedName

data class LoginSignResultEntity(
    @SerializedName("award_list")
    val awardList: LoginSignResultAwardEntity? = null,
    @SerializedName("vip_award_list")
    val vipAwardList: LoginSignResultAwardEntity? = null
)
