/*
 * Integer jump targets for JumpEvent.to; its default of 0 matches none of them.
 */
@file:JvmName("JumpEventKt")

package com.quasaro.cloudgame.event

const val JUMP_EVENT_TO_INDEX_MEMBER_GAME = 1

const val JUMP_EVENT_TO_INDEX_RANK = 2

/**
 * 游戏库页面
 */
const val JUMP_GAME_LIB = 3

/**
 * 从游戏跳转至房间
 */
const val JUMP_ROOM_GAME = 4

/**
 * 跳转至房间首页
 */
const val JUMP_ROOM_INDEX = 5
