/*
 * Mutable record of one pointer's down and move coordinates and its removal flag.
 */
package com.quasaro.cato.bean

data class CatoTouchBean(
    var pointerId: Int = 0,
    var downX: Float = 0f,
    var downY: Float = 0f,
    var moveX: Float = 0f,
    var moveY: Float = 0f,
    var isRemove: Boolean = false
)
