/*
 * Lists a user's mute and microphone restrictions in a room. No lookup from code is defined.
 */
package com.quasaro.cloudgame.module.live.status

enum class LiveRoomUserStatus(val code: Int, val desc: String) {

    NORMAL(0, "正常状态"),

    DISABLE_SEND_MSG(1, "用户被禁言"),

    DISABLE_MIC_VOICE(2, "用户被禁麦"),

    DISABLE_SEND_MSG_AND_MIC_VOICE(3, "用户被禁言禁麦"),

    DISABLE_CLOSE_MIC(4, "闭麦")
}
