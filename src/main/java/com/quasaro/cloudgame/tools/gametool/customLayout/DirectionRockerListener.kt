/*
 * Turns rocker direction changes into arrow-key presses and releases. Each known direction code
 * maps to one arrow key or a pair, and each key is sent through KeyMouseTouchListener. A key
 * counts as pressed on ACTION_DOWN and released on any other action. Whether touch slide mode is
 * on is also read from that listener.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.view.MotionEvent

class DirectionRockerListener : SimpleOnRockerChangedListener() {
    private val delimiter = ","

    override fun direction(
        event: MotionEvent,
        rockerDirection: Int,
        rockerKeyboard: String?
    ) {
        // The base listener runs first, then the keys are sent.
        super.direction(event, rockerDirection, rockerKeyboard)
        // Map rocker direction codes to comma-separated arrow keycodes
        val keyboardStr = when (rockerDirection) {
            4112 -> Keycode.KEY_UP.keycode.toString()
            4098 -> Keycode.KEY_RIGHT.keycode.toString()
            4128 -> Keycode.KEY_DOWN.keycode.toString()
            4097 -> Keycode.KEY_LEFT.keycode.toString()
            // A diagonal code sends two separate commands; for example, 4113 sends left, then up.
            4113 -> Keycode.KEY_LEFT.keycode.toString() + delimiter + Keycode.KEY_UP.keycode.toString()
            4114 -> Keycode.KEY_UP.keycode.toString() + delimiter + Keycode.KEY_RIGHT.keycode.toString()
            4129 -> Keycode.KEY_LEFT.keycode.toString() + delimiter + Keycode.KEY_DOWN.keycode.toString()
            4130 -> Keycode.KEY_RIGHT.keycode.toString() + delimiter + Keycode.KEY_DOWN.keycode.toString()
            else -> null
        }
        // Codes not listed give null, and nothing is sent.
        keyboardStr?.takeIf { it.isNotEmpty() }
            ?.run {
                this.split(delimiter)
                    ?.forEach {
                        // A part that is not a number is skipped, and the remaining parts are
                        // still sent.
                        try {
                            val keyboard = it.toInt()
                            KeyMouseTouchListener.getInstance()
                                .sendKeyboardCommand(keyboard, event.action == MotionEvent.ACTION_DOWN)
                        } catch (e: Exception) {
                            // 转换异常不做处理
                        }
                    }
            }
    }

    // 当前模式
    override fun isTouchSlideMode(): Boolean {
        return KeyMouseTouchListener.getInstance().isTouchSlideMode
    }
}
