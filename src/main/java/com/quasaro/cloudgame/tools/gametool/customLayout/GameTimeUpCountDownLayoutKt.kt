/*
 * Declares file-private message codes 1 and 2 and a 55 ms step.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

private const val MSG_WHAT_GAME_TIME_UP_COUNT_DOWN = 1
private const val MSG_WHAT_GAME_TIME_UP_MILLIS = 2
private const val DURATION_TIME_UP_MILLIS = 55L
