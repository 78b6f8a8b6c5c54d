package com.quasaro.cloudgame.weight.xuanfu

/**
 * Access to the floating windows shown over the activities: FloatWindow.manager.
 */
object FloatWindow {
    val manager: FloatViewHelper
        get() = FloatViewHelper
}
