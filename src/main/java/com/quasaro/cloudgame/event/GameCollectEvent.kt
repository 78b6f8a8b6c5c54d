package com.quasaro.cloudgame.event

/**
 * 收藏数量更新
 */
class GameCollectEvent
