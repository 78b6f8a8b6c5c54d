package com.quasaro.cloudgame.module.live

/**
 * Room status codes.
 */
const val STATUS_ROOM_CLOSE = 1

const val STATUS_ROOM_ERROR = 2

/**
 * 您已被踢出房间
 */
const val STATUS_USER_KICK_OUT = 3

/**
 * 您已被永久加入黑名单
 */
const val STATUS_USER_BLACK_LIST = 4

/**
 * 改变操控码为主控
 */
const val GAME_CONTROL_TYPE_MASTER = "master"

/**
 * 改变操控码为同意
 */
const val GAME_CONTROL_TYPE_AGREE = "agree"

/**
 * 改变操控码为直接给予
 */
const val GAME_CONTROL_TYPE_GIVE = "give"

/**
 * 改变操控码为授予主播辅助权限
 */
const val GAME_CONTROL_TYPE_ASSISTANT = "assistant"

private const val KEY_CREATE_ROOM_PWD = "create_room_pwd"

/**
 * The stored strings say "danmu". Renaming a constant must keep its string.
 */
private const val KEY_ROOM_GAME_SHOW_DANMAKU = "room_game_show_danmu"
private const val KEY_ROOM_GAME_SEND_DANMAKU = "room_game_send_danmu"
private const val KEY_ROOM_GAME_SAVE_TIME = "room_game_save_time"

private const val KEY_ROOM_MASTER_AVATAR = "room_master_avatar"
