/*
 * Defines the integer codes that tag each kind of custom-layout control: keyboard and mouse
 * rockers, the direction pad, buttons, mouse buttons and the wheel. The codes are plain constants
 * rather than an enum, so they are compared as raw Ints.
 */
package com.quasaro.cloudgame.weight.game.custom

interface GameCustomLayoutViewType {
    companion object {
        const val VIEW_TYPE_KEYBOARD_BUTTON = 0 // 按鈕
        const val VIEW_TYPE_KEYBOARD_ROCKER_LEFT = 1 // 左搖桿
        const val VIEW_TYPE_KEYBOARD_ROCKER_RIGHT = 2 // 右搖桿
        const val VIEW_TYPE_KEYBOARD_DIRECTION = 3 // 方向鍵
        /**
         * This is a separate code from the keyboard left rocker (1), even though both carry the
         * same label; 11 likewise differs from 2.
         */
        const val VIEW_TYPE_MOUSE_ROCKER_LEFT = 4 // 左搖桿
        const val VIEW_TYPE_MOUSE_ROCKER_RIGHT = 5 // 右搖桿
        const val VIEW_TYPE_IMAGE = 6 // 圖片
        const val VIEW_TYPE_KEYBOARD_DIRECTION_ROCKER = 7 // 點擊自定義搖桿
        const val VIEW_TYPE_KEYBOARD_START = 8 // 開始
        const val VIEW_TYPE_KEYBOARD_BACK = 9 // 回退
        const val VIEW_TYPE_KEYBOARD_LT = 10 // lt
        const val VIEW_TYPE_KEYBOARD_RT = 11 // rt
        const val VIEW_TYPE_KEYBOARD_LB = 12 // lb
        const val VIEW_TYPE_KEYBOARD_RB = 13 // rb
        const val VIEW_TYPE_SWITCH_START = 15 // 開始
        const val VIEW_TYPE_SWITCH_BACK = 16 // 回退

        // 滑鼠
        const val VIEW_TYPE_MOUSE_TYPE_LEFT = 30
        const val VIEW_TYPE_MOUSE_TYPE_RIGHT = 31
        const val VIEW_TYPE_MOUSE_TYPE_MIDDLE = 32
        const val VIEW_TYPE_MOUSE_TYPE_UP = 33
        const val VIEW_TYPE_MOUSE_TYPE_DOWN = 35

        // 轉盤
        const val VIEW_TYPE_CIRCLE_WHEEL = 40
    }
}
