/*
 * Holds shared key identifiers in an interface's companion object: numeric codes for up, down,
 * left, right, start and back, and string identifiers for mouse buttons and mouse up and down.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

interface KeycodeConstant {
    companion object {
        const val KEY_CODE_UP = 38
        const val KEY_CODE_DOWN = 40
        const val KEY_CODE_LEFT = 37
        const val KEY_CODE_RIGHT = 39
        const val KEY_CODE_START = 16
        const val KEY_CODE_BACK = 32
        const val KEY_CODE_MOUSE_LEFT = "mouse_left"
        const val KEY_CODE_MOUSE_RIGHT = "mouse_right"
        const val KEY_CODE_MOUSE_MIDDLE = "mouse_middle"
        const val KEY_CODE_MOUSE_UP = "mouse_up"
        const val KEY_CODE_MOUSE_DOWN = "mouse_down"
    }
}
