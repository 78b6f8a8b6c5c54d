@file:JvmName("ArchiveRefreshEventKt")

package com.quasaro.cloudgame.event

/**
 * 上传存档成功
 */
const val ARCHIVE_REFRESH_TYPE_UPLOAD_SUCCEED = 1

/**
 * 提交发售成功
 */
const val ARCHIVE_REFRESH_TYPE_SALE_SUBMIT = 2

/**
 * 购买成功
 */
const val ARCHIVE_REFRESH_TYPE_BUY_SUCCEED = 3

/**
 * 删除成功
 */
const val ARCHIVE_REFRESH_TYPE_DELETE_SUCCEED = 4

/**
 * 重命名
 */
const val ARCHIVE_REFRESH_TYPE_RENAME = 5

/**
 * 设置默认
 */
const val ARCHIVE_REFRESH_TYPE_SET_DEFAULT = 6

/**
 * 评论了该存档
 */
const val ARCHIVE_REFRESH_TYPE_COMMENT = 7

/**
 * 存档移除
 */
const val ARCHIVE_REFRESH_TYPE_REMOVE = 8


/**
 * 来自于游戏详情
 */
const val ARCHIVE_REFRESH_FROM_GAME_DETAIL = 1

/**
 * 来自于评论详情
 */
const val ARCHIVE_REFRESH_FROM_COMMENT_DETAIL = 2
