package com.quasaro.cloudgame.event

/**
 * 房间接力
 */
class RoomRelayPlayEvent
