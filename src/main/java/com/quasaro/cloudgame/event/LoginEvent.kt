package com.quasaro.cloudgame.event

/**
 * 用于通知首页某些页面进行登录出的刷新
 */
data class LoginEvent(val type: Int = 0)
