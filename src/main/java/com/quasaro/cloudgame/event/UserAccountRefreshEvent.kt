package com.quasaro.cloudgame.event

/**
 * 用户账号刷新
 */
class UserAccountRefreshEvent
