package com.quasaro.cloudgame.module.queue

import com.quasaro.cloudgame.bean.PlayGameQueueResponse

/**
 * 等待云游戏的排队信息
 */
interface PlayQueueListener {

    /**
     * 云游戏排队，入场成功。
     * @param isRoomQueue 直播房间内特权排队返回true
     * @param version 启动参数
     */
    fun onLineUpCompleted(isRoomQueue: Boolean, version: String?);

    /**
     * 云游戏排队排队，入场失败（超时）。
     */
    fun onLineUpTimeOut();

    /**
     * 排队状态变更。
     * @param response
     */
    fun onQueueChanged(response: PlayGameQueueResponse?);

    /**
     * 排队错误
     */
    fun onQueueError();

    /**
     * 是否成功取消排队
     *
     * @param succeed
     */
    fun onQueueCancel(succeed: Boolean)
}
