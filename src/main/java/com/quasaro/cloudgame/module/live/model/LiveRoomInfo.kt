/*
 * Mutable holder for one live room's id, type and user role, plus the basic, game and polling
 * payloads from the room-info responses and a save time; every field starts null or zero until
 * set.
 */
package com.quasaro.cloudgame.module.live.model

import com.quasaro.cloudgame.bean.together.RoomInfoPollingResponse
import com.quasaro.cloudgame.bean.together.RoomInfoResponse

class LiveRoomInfo {
    /**
     * 房间id
     */
    var roomId: String? = null

    /**
     * 当前房间类型（1：接力, 3：自由,4:PK,5:音聊）
     */
    var roomType: Int = 0

    /**
     *用户角色 1 admin，2操作者，3观看者
     */
    var userRole: String? = null

    var basicInfo: RoomInfoResponse.DataBean? = null

    var gameInfo: RoomInfoResponse.DataBean.GameInfoBean? = null

    var pollingData: RoomInfoPollingResponse.DataBean? = null

    /**
     *保存时间
     */
    var saveTime: String? = null
}
