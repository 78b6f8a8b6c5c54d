/*
 * Enumerates a user's battle state in a room and resolves a status code to it.
 */
package com.quasaro.cloudgame.module.live.status

enum class RoomBattleStatus(val code:Int,val status:String) {
    /**
     * NONE uses -1 so it stays distinct from GUEST's 0, and it is the fallback for unmatched
     * codes.
     */
    NONE(-1,"NONE"),
    GUEST(0, "普通游客"),
    APPLY_BATTLE(1, "已申请对战"),
    APPLY_REFUSE(2, "房主拒绝对战申请"),
    IN_QUEUE(3, "对战排队中"),
    WAIT(4, "等待房主开始对战"),
    BATTLING(5, "对战中"),
    BATTLE_WIN(6, "对战获胜"),
    BATTLE_FAILED(7, "对战失败");
    companion object {
        fun fromStatus(statusCode:Int):RoomBattleStatus{
            return values().find { it.code == statusCode }
                ?: NONE
        }
    }
}
