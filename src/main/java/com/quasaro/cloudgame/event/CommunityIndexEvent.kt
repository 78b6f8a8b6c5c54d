package com.quasaro.cloudgame.event

/**
 * 跳转到首页社区
 */
class CommunityIndexEvent
