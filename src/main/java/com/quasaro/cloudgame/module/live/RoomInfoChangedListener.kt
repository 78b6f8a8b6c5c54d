/*
 * Callback through which a listener receives the updated LiveRoomInfo.
 */
package com.quasaro.cloudgame.module.live

import com.quasaro.cloudgame.module.live.model.LiveRoomInfo

interface RoomInfoChangedListener {
    fun onRoomInfoChanged(roomInfo: LiveRoomInfo)
}
