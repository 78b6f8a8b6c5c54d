package com.quasaro.cloudgame.event

/**
 * 用户禁言刷新
 */
class UserForbiddenTimeEvent
