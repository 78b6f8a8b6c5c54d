package com.quasaro.cloudgame.tools.gametool.customLayout

/**键盘码相关定义*/
const val KEYCODE_TYPE_KEYBOARD_MOUSE_IMAGE: Int = -1/*键鼠操作图片*/
/**
 * Each type takes the next negative value after the image type.
 */
const val KEYCODE_TYPE_KEYBOARD_MOUSE_RL: Int = -2
const val KEYCODE_TYPE_KEYBOARD_MOUSE_RR: Int = -3
const val KEYCODE_TYPE_KEYBOARD_MOUSE_DIRECTION_ROCKER: Int = -4
