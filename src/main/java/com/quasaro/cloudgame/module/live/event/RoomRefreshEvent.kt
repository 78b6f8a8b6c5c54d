package com.quasaro.cloudgame.module.live.event

/** 需要刷新Room List */
class RoomRefreshEvent
