@file:JvmName("PayGuideEventKt")

package com.quasaro.cloudgame.event

/**
 * 退出排队
 */
const val PAY_GUIDE_EXIT_QUEUE = 1
