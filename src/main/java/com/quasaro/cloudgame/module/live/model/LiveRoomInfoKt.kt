/*
 * Room type codes shared by the room models; Java sees them on LiveRoomInfoKt.
 */
@file:JvmName("LiveRoomInfoKt")

package com.quasaro.cloudgame.module.live.model

const val ROOM_TYPE_RELAY_PLAY: Int = 1//接力
const val ROOM_TYPE_SELF_PLAY: Int = 3//自由
const val ROOM_TYPE_PK: Int = 4//pk
const val ROOM_TYPE_MIKE: Int = 5//语音
