/*
 * Integer action codes sit beside an immutable holder of room, queue and game flags, ids and two
 * optional callbacks.
 */
package com.quasaro.cloudgame.module.live.model

const val MULTI_OS_ACTION_CREATE_ROOM = 0
const val MULTI_OS_ACTION_JOIN_ROOM = 1
const val MULTI_OS_ACTION_CLOSE_ROOM = 2
const val MULTI_OS_ACTION_START_GAME = 3
const val MULTI_OS_ACTION_EXIT_GAME = 5
const val MULTI_OS_ACTION_EXIT_QUEUE = 6
const val MULTI_OS_ACTION_TRY_PLAY_OR_LOAD = 7

/**
 * Every field has a default, so callers name only what they need; both lambdas stay null unless
 * passed, so invoke them with safe calls.
 */
data class MultiOSActionParams(
    val inRoom: Boolean = false,
    val inQueue: Boolean = false,
    val inGame: Boolean = false,
    val roomId: Int = 0,
    val userRole: Int = 0,
    val inRoomRole: Int = 0,
    val actionType: Int = 0,
    val playQueueId: Int = 0,
    val scId: String? = null,
    val opStatus: Int = 0,
    val isSameGame: Boolean = false,
    val startGameBlock: (() -> Unit)? = null,
    val dismissBlock: (() -> Unit)? = null
)
