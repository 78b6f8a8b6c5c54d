/*
 * Defines room states keyed by integer codes and maps a received code back to its state.
 */
package com.quasaro.cloudgame.module.live.status

/**
 *Describe:房间状态
 */
enum class LiveRoomStatus(val code: Int, val desc: String) {
    /**
     * 未知的直播间状态
     */
    NONE(0, ""),

    /**
     * 等待中
     */
    WAITING(60_001, "等待中"),

    /**
     * 有用户在房间内游戏
     */
    PLAYING(60_200, "游戏中"),

    /**
     * 房间处于异常情况
     */
    ERROR(60_201, "游戏错误"),

    /**
     * 房间已解散
     */
    CLOSE(60_400, "关闭解散"),

    /**
     * 排队中
     */
    QUEUING(60_020, "排队中"),

    /**
     * 房间被房主挂起
     */
    HANG_UP(60_202, "房主挂机中");



    companion object {
        fun fromCode(code: Int): LiveRoomStatus {
            // Matching is by exact code, so declaration order does not matter: QUEUING's 60_020 is
            // listed out of numeric order but still resolves. Unknown codes give NONE.
            return values().find { it.code == code }
                ?: NONE
        }
    }
}
