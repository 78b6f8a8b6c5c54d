/*
 * Slot indices used by resetCombine, plus the three-entry limit that checkValid enforces.
 */
@file:JvmName("GameMouseCombineDialogKt")

package com.quasaro.cloudgame.tools.gametool.dialog

internal const val GAME_MOUSE_COMBINE_FIRST = 0
internal const val GAME_MOUSE_COMBINE_SECOND = 1
internal const val GAME_MOUSE_COMBINE_THIRD = 2

internal const val GAME_MOUSE_MAX_COMBINE = 3
