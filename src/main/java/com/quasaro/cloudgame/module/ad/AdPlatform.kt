/*
 * Integer ids for the five ad platforms, plus a source-only IntDef annotation that lets lint limit
 * an Int to these values.
 */
package com.quasaro.cloudgame.module.ad

import androidx.annotation.IntDef

/**
 * @description: 广告平台
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@IntDef(PLATFORM_GRO_MORE, PLATFORM_TT, PLATFORM_GDT, PLATFORM_KS, PLATFORM_BD)
annotation class AdPlatform

/**
 * Zero also matches the default of UnionsAdConfig.platform.
 */
const val PLATFORM_GRO_MORE = 0 //GroMore
const val PLATFORM_TT = 1 //头条
const val PLATFORM_GDT = 2 //广点通
const val PLATFORM_KS = 3 //快手
const val PLATFORM_BD = 4 //百度
