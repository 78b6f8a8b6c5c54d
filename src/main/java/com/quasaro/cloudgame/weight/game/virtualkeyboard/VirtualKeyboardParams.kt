/*
 * Holds the settings VirtualKeyboardDelegate reads: combine mode, caps view id and shift view id.
 */
package com.quasaro.cloudgame.weight.game.virtualkeyboard

import androidx.annotation.IdRes
import com.quasaro.cloudgame.R

data class VirtualKeyboardParams(
    val isCombineKey: Boolean = false,
    @IdRes val capsId: Int = R.id.btn_keyboard_caps,
    @IdRes val shiftId: Int = 0
)
