package com.quasaro.cloudgame.module.floatball

private const val EXTRA_TIP_TYPE = "extra_tip_type"
private const val EXTRA_FLOAT_BALL_STATUS = "extra_float_ball_status"

/**
 * Tip type codes must stay distinct. A new type needs an unused value.
 */
const val TIP_TYPE_GAME_STATUS_ERROR = 1

const val TIP_TYPE_CANCEL_QUEUE = 2//取消游戏排队

const val TIP_TYPE_ROOM_GAME_PLAYING = 3//房间游戏中

const val TIP_TYPE_ON_GAME_HANG_UP = 4//游戏挂起

const val TIP_TYPE_ROOM_CLOSE = 5//房间已关闭

const val TIP_TYPE_ON_NETWORK_ERROR = 6//网络错误
