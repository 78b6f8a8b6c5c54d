/*
 * Holds a view id, a mutable event action and x and y coordinates that default to zero.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

data class PressedMoveAction(
    val viewId: Int,
    var eventAction: Int,
    var x: Float = 0f,
    var y: Float = 0f
)
