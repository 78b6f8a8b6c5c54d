/*
 * Holds a payload that Gson fills from snake_case JSON keys: three title variants, a subtitle, a
 * countdown length, a new-user flag and two text fields.
 */
package com.quasaro.cloudgame.module.task

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay null, zero or false.
 */
data class NewUserSignInfoEntity(
    /**
     *默认标题
     */
    @SerializedName("title") val title: String?=null,
    /**
     *月卡标题
     */
    @SerializedName("title_month_card") val titleMonthCard: String?=null,
    /**
     *季卡标题
     */
    @SerializedName("title_quarter_card") val titleQuarterCard: String?=null,
    /**
     *子标题
     */
    @SerializedName("sub_title") val subTitle: String?=null,
    /**
     *倒计时时长
     */
    @SerializedName("count_down") val countDown: Long=0,
    /**
     *是否新用户
     */
    @SerializedName("new_user") val newUser: Boolean=false,
    /**
     *vip特权
     */
    @SerializedName("privileges_of_member") val privilegesOfMember: String?=null,
    /**
     *余额不足
     */
    @SerializedName("balance_not_enough") val balanceNotEnough: String?=null,

)
