package com.quasaro.cloudgame.module.live.event

/** 创建新房间 */
class RoomCreateEvent
