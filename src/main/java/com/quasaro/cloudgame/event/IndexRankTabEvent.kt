package com.quasaro.cloudgame.event

/**
 * 首页排行榜
 */
class IndexRankTabEvent(val tab: Int =0)
