package com.quasaro.cloudgame.module.cloud.setting

// 游戏设置相关

const val MOUSE_DELICACY_DEFAULT = 20

// 鼠标左右键动作
const val MOUSE_LR_ACTION_NONE = 0
/**
 * Values are saved per mouse button and read back by GameSettingMouseLRLayout.
 */
const val MOUSE_LR_ACTION_TOUCH_SCREEN = 1
const val MOUSE_LR_ACTION_LONG_CLICK = 2
const val MOSE_LR_DEFAULT_POSITION = "0.925,0.85"

const val MOUSE_MODE_FORBIDDEN_MOUSE = 0 // 禁止鼠标
const val MOUSE_MODE_TOUCH_CONTROL = 1 // 触摸模拟
const val MOUSE_MODE_POINTER = 2 // 鼠标
const val MOUSE_MODE_SLIDE_SCREEN = 3 // 滑屏
const val MOUSE_MODE_SCROLL = 4 // 滚屏
