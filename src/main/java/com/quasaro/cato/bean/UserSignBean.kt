package com.quasaro.cato.bean

/**
 * 签到时的用户bean
 */
data class UserSignBean(var userId: String = "", var userSignTime: String = "", var userSignNum: Int=0)
