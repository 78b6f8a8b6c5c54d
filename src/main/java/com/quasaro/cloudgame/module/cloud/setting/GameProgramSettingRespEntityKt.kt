@file:JvmName("GameProgramSettingRespEntityKt")

package com.quasaro.cloudgame.module.cloud.setting

// 程序配置类型，1 游戏启动程序列表；2 用户修复工具列表；3 自定义添加
const val GAME_PROGRAM_SETTING_TYPE_OFFICIAL = 1
const val GAME_PROGRAM_SETTING_TYPE_USER = 2
const val GAME_PROGRAM_SETTING_TYPE_ADD_CUSTOM = 3

// 自定义添加 类型, 1 游戏启动程序列表；2 自定义程序导入
const val CUSTOM_ADD_TYPE_PROGRAM_LIST = 1
const val CUSTOM_ADD_TYPE_ADD_CUSTOM = 2
/**
 * Value 3 is not among the custom-add types listed above.
 */
const val CUSTOM_ADD_TYPE_EDIT = 3
