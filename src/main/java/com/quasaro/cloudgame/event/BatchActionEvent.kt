package com.quasaro.cloudgame.event

/**
 * 批量操作
 */
class BatchActionEvent
