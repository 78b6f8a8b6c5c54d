package com.quasaro.cloudgame.ui.activity

private const val TAG = "CloudGameManager"
private const val MSG_WHAT_PROMPT_IF_NOT_ACTION = 1
private const val DEFAULT_FRAME_RATE_OUTPUT = 30

const val MOUSE_SCALE_SIZE = 2f //canvas 放大倍数

/**
 * With DEFAULT_FRAME_VIDEO_HEIGHT this gives a 16:9 frame size.
 */
const val DEFAULT_FRAME_VIDEO_WIDTH = 1280 //帧画面尺寸默认值

const val DEFAULT_FRAME_VIDEO_HEIGHT = 720 //帧画面尺寸默认值

/**
 * The scale status codes 0, 1 and 2 must stay distinct.
 */
const val SCALE_STATUS_PLUS = 0 //正 放大

const val SCALE_STATUS_MINUS = 1 //负 缩小

const val SCALE_STATUS_MODE_CHANGED = 2 //负 正 切换
