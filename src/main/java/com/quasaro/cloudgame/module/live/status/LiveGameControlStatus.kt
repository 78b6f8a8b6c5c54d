/*
 * Enumerates in-game control states, each with an integer status and a display text, and resolves
 * a raw status back to its constant.
 */
package com.quasaro.cloudgame.module.live.status

import kotlin.jvm.JvmStatic

enum class LiveGameControlStatus(val status: Int, val desc: String) {
    /**
     * 没有游戏中控制权
     */
    NONE(0, "没有控制权"),
    /**
     * 副控制权
     */
    SUB_MASTER(1, "副控制权"),
    /**
     * 主控制权
     */
    MASTER(2, "主控制权"),
    /**
     * 已申请控制权
     */
    APPLIED(3, "已申请控制权"),
    /**
     * 房主拒绝控制权申请
     */
    REJECT_APPLY(4, "房主拒绝控制权申请"),

    /**
     * 自己的游戏控制权
     */
    OWN_GAME(20, "自己的游戏控制权");

    companion object {
        @JvmStatic
        fun fromStatus(status: Int): LiveGameControlStatus {
            // This is a linear search over all constants, so any unmatched status, such as 5
            // through 19, yields NONE.
            return values().find { it.status == status } ?: NONE
        }
    }
}
