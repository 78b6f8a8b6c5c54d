/*
 * Immutable value holder pairing an optional key label and keycode string with an optional icon.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.graphics.drawable.Drawable

data class MouseKeyboard(
    val key: String? = null,
    val keycode: String? = null,
    val icon: Drawable? = null
)
