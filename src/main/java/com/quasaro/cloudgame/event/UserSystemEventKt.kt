@file:JvmName("UserSystemEventKt")

package com.quasaro.cloudgame.event

/**
 * 用户账号被禁用
 */
const val EVENT_TYPE_ACCOUNT_FORBIDDEN = 1
