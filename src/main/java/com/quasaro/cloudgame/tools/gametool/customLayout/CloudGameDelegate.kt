package com.quasaro.cloudgame.tools.gametool.customLayout

/**
 * 30 seconds, that is 1000 ms times 30.
 */
private const val ACTION_COST_API_SEC = 1000 * 30L
private const val MSG_WHAT_COST_API = 2
private const val TAG = "CloudGameDelegate"
private const val MSG_WHAT_UPDATE_PROGRESS = 3
private const val PROGRESS_EVENT_MS_OK = 20
