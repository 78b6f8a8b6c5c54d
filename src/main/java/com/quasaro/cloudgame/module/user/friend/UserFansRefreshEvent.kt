package com.quasaro.cloudgame.module.user.friend

/**
 * 粉丝界面刷新事件
 */
data class UserFansRefreshEvent(
    //刷新关注列表
    val refreshFollow: Boolean = true,

    //刷新好友列表
    val refreshFriend: Boolean = false
)
