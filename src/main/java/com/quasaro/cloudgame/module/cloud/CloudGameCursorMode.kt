/*
 * Pairs each cursor behaviour with the integer code in mode and a display title.
 */
package com.quasaro.cloudgame.module.cloud

/**
 * 鼠标样式配置
 *
 * @param mode 鼠标样式，
 */
enum class CloudGameCursorMode(val mode: Int, val title: String) {
    DRAG_MODE_1(0, "拖拽模式一（鼠标模式"),
    DRAG_MODE_2(1, "资源管理器可拖拽（鼠标模式）"),
    TOUCH_PAD(2, "使用触摸板协议"),
    DEFAULT_MODE(3, "使用鼠标协议"),
}
