/*
 * Describes one ad slot's settings, read by Gson from the keys enable, position, platform and
 * extra, and lists the integer ids of the slots. Every field has an initializer, so a missing key
 * leaves enable true, position and platform 0, and extra null.
 */
package com.quasaro.cloudgame.module.ad

import com.google.gson.annotations.SerializedName

/**
 * @description: 广告配置
 */
class UnionsAdConfig {

    /**
     * 广告开关
     */
    @SerializedName("enable")
    var enable: Boolean = true


    /**
     * 广告位
     */
    @SerializedName("position")
    var position: Int = 0


    /**
     * 平台活动
     * @see AdPlatform
     */
    @SerializedName("platform")
    var platform: Int = 0


    /**
     * 扩展
     */
    @SerializedName("extra")
    var extra: UnionAdExtra? = null
}

/**
 * 广告位
 */
const val AD_POSITION_INDEX_FEED_AD = 1 //首页信息流广告位

const val AD_POSITION_INDEX_RECOMMEND = 2 //首页推荐横幅广告位

const val AD_POSITION_DETAIL_BANNER = 3 //游戏详情横幅广告位

const val AD_POSITION_GAME_COMMENT = 4 //游戏评论广告位

const val AD_POSITION_ARCHIVE_COMMENT = 5 //存档评论广告位

/**
 * No slot id 6 is defined, so the ids have gaps.
 */
const val AD_POSITION_NEW_USER_SIGN_BANNER = 7 //新用户签到页面横幅广告位

const val AD_POSITION_TASK_WEEK_SIGN = 8 //任务签到每周签到广告位

const val AD_POSITION_NEW_USER_SIGN_REWARD = 9 //新用户签到赠送时长弹窗广告位

const val AD_POSITION_LINE_UP_BANNER = 10 //新的排队横幅广告位

const val AD_POSITION_LINE_UP_TASK = 11 //排队页面任务广告位

/**
 * Ids 12 and 13 are also unused here.
 */
const val AD_POSITION_APP_BACKGROUND = 14 // 前后台切换广告

const val AD_POSITION_EXIT_GAME = 15 // 退出游戏广告

const val AD_POSITION_SEARCH_BANNER = 16 // 搜索Banner广告

const val AD_POSITION_TASK_TREASURE = 17 // 宝箱任务

const val AD_POSITION_SPLASH = 18 // 开屏广告
