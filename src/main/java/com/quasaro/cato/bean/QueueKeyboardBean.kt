/*
 * Holds a key code and its MotionEvent; the event has no default, so callers must pass one.
 */
package com.quasaro.cato.bean

import android.view.MotionEvent

data class QueueKeyboardBean(
    var isCombination: Boolean = false, // 是否组合键
    var code: Int = 0,
    var event: MotionEvent
) {
}
