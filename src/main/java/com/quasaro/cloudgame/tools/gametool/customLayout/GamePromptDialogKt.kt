/*
 * Declares file-private constants for a 60-second countdown and message code 1.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

private const val GAME_PROMPT_COUNT_DOWN_SECOND = 60
private const val MSG_WHAT_COUNT_DOWN = 1
