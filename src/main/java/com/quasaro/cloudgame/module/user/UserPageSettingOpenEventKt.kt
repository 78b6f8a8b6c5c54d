/*
 * Integer codes 0 to 5 for user page sections; JvmName fixes their Java class name.
 */
@file:JvmName("UserPageSettingOpenEventKt")

package com.quasaro.cloudgame.module.user

const val SETTING_OPEN_TYPE_GAME_CAREER = 0
const val SETTING_OPEN_TYPE_RECENTLY_PLAY  = 1
const val SETTING_OPEN_TYPE_HONOR = 2
const val SETTING_OPEN_TYPE_COMMUNITY_DYNAMIC = 3
const val SETTING_OPEN_TYPE_GIFT = 4
const val SETTING_OPEN_TYPE_GAME_RECORD = 5
