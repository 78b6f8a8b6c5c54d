/*
 * Defines the LiveEvent payload and the integer action codes it carries in action. An event built
 * with defaults has action 0, which matches none of the constants. Optional control status and the
 * body fields are filled in as each action needs them.
 */
package com.quasaro.cloudgame.module.live.event

import com.quasaro.cloudgame.module.live.status.LiveGameControlStatus

/**
 * applyId, roomId and limitNum sit outside the constructor, so equals, hashCode and copy ignore
 * them. Assign them after building the event.
 */
data class LiveEvent(
    val action: Int = 0,
    val gameControlStatus: LiveGameControlStatus? = null
) {
    var applyId: String? = null // 申请ID
    var roomId: String? = null // 房间ID
    var limitNum: Int = 0 // 限制人数
}

// 停止游戏 --------------------------------------------------------------------------------------------------------

const val EVENT_ACTION_STOP_GAME = 1

// 房主游戏控制权 --------------------------------------------------------------------------------------------------------

/** 房主将游戏控制权交给某个用户 */
const val EVENT_ACTION_GIVE_MASTER_CONTROL = 3

/** 房主收回游戏控制权 */
const val EVENT_ACTION_RETURN_MASTER_CONTROL = 4

/**
 * The codes are not sequential: 1, 3, 4, 10, 11, 12, 15 and 16 are used. Compare action against
 * these constants, not by numeric range.
 */
const val EVENT_ACTION_REMOVE_APPLY_CONTROL = 15

const val EVENT_ACTION_ON_BATTLE_START = 16

/** 刷新游戏控制状态 */
const val EVENT_ACTION_REFRESH_GAME_CONTROL = 10

/** 结束并挂断 */
const val EVENT_ACTION_FINISH_AND_HANGUP = 11

/** 主播的房间关闭 */
const val EVENT_ACTION_ON_ANCHOR_CLOSE_ROOM = 12
