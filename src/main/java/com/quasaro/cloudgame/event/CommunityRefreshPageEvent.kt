package com.quasaro.cloudgame.event

/**
 * 刷新社区页面
 */
class CommunityRefreshPageEvent(val url: String?,val reload:Boolean = false)
