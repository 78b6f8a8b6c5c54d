package com.quasaro.cloudgame.event

/**
 * 用于跳转到首页某个 tab 的对象
 */
data class JumpEvent(val to: Int = 0)
