@file:JvmName("StartGameFromCommentEventKt")

package com.quasaro.cloudgame.event

/**
 * 启动游戏
 */
const val STATUS_START_GAME = 0

/**
 * 加载其他人存档
 */
const val STATUS_LOAD_OTHER_USER_ARC = 1


/**
 * 加载已购存档
 */
const val STATUS_LOAD_PURCHASED_ARC = 2
