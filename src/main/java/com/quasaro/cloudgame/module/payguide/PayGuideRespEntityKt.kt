@file:JvmName("PayGuideRespEntityKt")

package com.quasaro.cloudgame.module.payguide

/**
 * 卡类型
 */
const val PAY_GUIDE_EXPIRE_TYPE_CARD = 1
/**
 * 天类型
 */
const val PAY_GIDE_EXPIRE_TYPE_TIME = 2
