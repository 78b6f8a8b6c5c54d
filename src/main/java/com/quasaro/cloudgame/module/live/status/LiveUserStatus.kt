/*
 * Defines a user's state within a live room, keyed by integer codes, and converts a received code
 * back into a state. QUEUING and PLAYING reuse the same codes as LiveRoomStatus, while WAITING
 * here is 60_002 rather than 60_001.
 */
package com.quasaro.cloudgame.module.live.status

/**
 *Describe:用户的状态
 */
enum class LiveUserStatus(val code: Int, val desc: String) {
    /**
     * 未知的直播间用户状态
     */
    NONE(0, ""),

    /**
     * 等待中
     */
    WAITING(60_002, "等待中"),

    /**
     * 用户处于排队中，表示用户在排队中
     */
    QUEUING(60_020, "排队中"),

    /**
     * 用户处于游戏状态
     */
    PLAYING(60_200, "游戏中"),

    /**
     * 用户处于掉线中
     */
    DISCONNECTING(60_301, "掉线中"),

    /**
     * 游戏中的掉线状态
     */
    GAME_DISCONNECTING(60_302, "游戏中掉线"),

    /**
     * 排队中掉线
     */
    QUEUE_DISCONNECTING(60_303, "排队中掉线"),

    /**
     * 退出房间
     */
    EXIT(60_401, "已退出"),

    /**
     * 房间解散的
     */
    CLOSE(60_400,"已解散"),

    /**
     * 被踢出的
     */
    KICK_OUT(60_402, "被踢出"),

    /**
     * 被拉黑的
     */
    BLACK_LIST(60_403, "被拉黑");

    companion object {
        /**
         * Codes are matched exactly, so 60_400 gives CLOSE even though it is declared after EXIT.
         * Unknown codes give NONE.
         */
        fun fromCode(code: Int): LiveUserStatus {
            return values().find { it.code == code }
                ?: NONE
        }

    }

}
