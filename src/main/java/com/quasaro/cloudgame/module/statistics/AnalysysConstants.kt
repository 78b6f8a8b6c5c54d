/*
 * Defines the fixed string labels that the statistics code attaches to tracked events, one label
 * per entry point such as a page, button, pop-up or traffic source. All of them are declared as
 * constants in the companion object of an interface that has no other members, so callers read
 * them as AnalysysConstants.NAME and never create or implement anything. The Chinese banner
 * comments group the labels by screen: outreach, message center, home, room list, game detail,
 * archives, comments, payment, personal center, task center, recharge, queue cards and settings.
 * These groups are not unique, because the game detail and personal center banners each appear
 * twice.
 */
package com.quasaro.cloudgame.module.statistics

/**
 * 统计埋点常量
 */
interface AnalysysConstants {

    /**
     * Each entry is a const val, so Kotlin copies its string into the code that uses it at compile
     * time, and a changed value only reaches callers once they are recompiled. The string is what
     * gets recorded, not the constant's name, and the two do not always match word for word;
     * GAME_DETAIL_CHOOSE_ARCHIVE_SALE, for example, holds "game_detail_choose_archive". Values are
     * not guaranteed to be unique. MINE_OPEN_MEMBER and USER_CENTER_OPEN_MEMBER both hold
     * "mine_open_member", so anything keyed on the recorded string cannot tell those two sources
     * apart. Before adding a constant, search the existing values for duplicates and put it under
     * the banner for its screen.
     */
    companion object {

        /**************************************** 用户触达 ****************************************/

        /**
         * 全站悬浮活动位
         */
        const val ACTIVITY_FLOAT = "activity_float"

        /**
         * 自建分享落地页
         */
        const val H5_LOGIN = "h5_login"

        /**
         * 带房间分享
         */
        const val ROOM_SCHEMA = "room_schema"

        /**************************************** 消息中心 ****************************************/

        /**
         * 消息未读数
         */
        const val UNREAD_MSG = "unread_msg"

        /**
         * 消息中心
         */
        const val MSG_CENTER = "msg_center"

        /**************************************** 首页 ****************************************/

        /**
         * 消息未读数
         */
        const val INDEX_UNREAD_MSG = "index_unread_msg"

        /**
         * 首页创建房间
         */
        const val INDEX_CREATE_ROOM = "index_create_room"

        /**
         * 首页 VIP 专区登录
         */
        const val INDEX_VIP_ZONE_LOGIN = "index_vip_zone_login"

        /**
         * 首页 VIP 专区会员福利
         */
        const val INDEX_VIP_ZONE_WELFARE = "index_vip_zone_welfare"

        /**
         * 首页我的点击登录
         */
        const val INDEX_MINE_LOGIN = "index_mine_login"

        /**
         * 首页我的功能
         */
        const val INDEX_MINE_FUNC = "index_mine_func"

        /**
         * 一起玩 banner 直播榜单
         */
        const val MAIN_TOGETHER_BANNER_LIVE_RANK = "main_together_banner_live_rank"

        /**************************************** 游戏房间列表 ****************************************/

        /**
         * 游戏房间列表
         */
        const val ROOM_LIST = "room_list"

        /**
         * VIP 专区开通会员
         */
        const val VIP_ZONE_OPEN_MEMBER = "vip_zone_open_member"

        /**
         * VIP 专区会员福利
         */
        const val VIP_ZONE_MEMBER_WELFARE = "vip_zone_member_welfare"

        /**************************************** 游戏详情 ****************************************/

        /**
         * 游戏详情-立即开玩
         */
        const val GAME_DETAIL_START_GAME = "game_detail_start_game"

        /**************************************** 游戏房间 ****************************************/

        /**
         * 游戏房间余额不足
         */
        const val ROOM_GAME_BALANCE_NOT_ENOUGH = "room_game_balance_not_enough"

        /**
         * 游戏房间主动切换配置开玩
         */
        const val ROOM_GAME_HIGH_CONFIG_START = "room_game_high_config_start"

        /**
         * 游戏房间邀请朋友
         */
        const val ROOM_GAME_INVITE = "room_game_invite"

        /**
         * 游戏房间开通/续费 VIP 游戏
         */
        const val ROOM_GAME_VIP_GAME = "room_game_vip_game"

        /**
         * 收藏
         */
        const val MY_COLLECTION = "my_collection"

        /**************************************** 游戏详情 ****************************************/

        /**
         * 游戏详情余额不足
         */
        const val GAME_DETAIL_BALANCE_NOT_ENOUGH = "game_detail_balance_not_enough"

        /**
         * 游戏详情高配开玩
         */
        const val GAME_DETAIL_HIGH_CONFIG_START = "game_detail_high_config_start"

        /**
         * 游戏详情-分享
         */
        const val GAME_DETAIL_SHARE = "game_detail_share"

        /**
         * 游戏详情-创建房间
         */
        const val GAME_DETAIL_CREATE_ROOM = "game_detail_create_room"

        /**
         * 游戏详情-开通/续费 VIP 游戏
         */
        const val GAME_DETAIL_VIP_GAME = "game_detail_vip_game"

        /**
         * 游戏详情-普通开玩
         */
        const val GAME_DETAIL_NORMAL_START = "game_detail_normal_start"

        /**
         * 游戏详情收藏点击
         */
        const val GAME_DETAIL_COLLECT = "game_detail_collect"

        /**************************************** 游戏详情-存档 ****************************************/

        /**
         * 游戏详情-存档查看全部
         */
        const val GAME_DETAIL_ARCHIVE_LIST = "game_detail_archive_list"

        /**
         * 游戏详情-存档点赞
         */
        const val GAME_DETAIL_ARCHIVE_LIKE = "game_detail_archive_like"

        /**
         * 游戏详情-存档回复
         */
        const val GAME_DETAIL_ARCHIVE_COMMENT = "game_detail_archive_comment"

        /**
         * 游戏详情-存档售卖
         */
        const val GAME_DETAIL_ARCHIVE_SALE = "game_detail_archive_sale"

        /**
         * 游戏详情-存档-我的售卖
         */
        const val GAME_DETAIL_ARCHIVE_MY_SALE = "game_detail_archive_my_sale"

        /**
         * 游戏详情-选择存档售卖
         */
        const val GAME_DETAIL_CHOOSE_ARCHIVE_SALE = "game_detail_choose_archive"

        /**
         * 游戏详情-存档-我的购买
         */
        const val GAME_DETAIL_ARCHIVE_MY_PURCHASED = "game_detail_archive_my_purchased"

        /**
         * 游戏详情-存档购买
         */
        const val GAME_DETAIL_ARCHIVE_BUY = "game_detail_archive_buy"


        /**
         * 游戏存档-我的售卖
         */
        const val GAME_ARCHIVE_SALE = "game_archive_sale"

        /**************************************** 游戏详情-评论 ****************************************/


        /**
         * 游戏详情评论举报
         */
        const val GAME_DETAIL_COMMENT_REPORT = "game_detail_comment_report"

        /**
         * 游戏详情-发布评论
         */
        const val GAME_DETAIL_PUBLISH_COMMENT = "game_detail_publish_comment"

        /**************************************** 游戏详情-评论详情 ****************************************/

        /**
         * 游戏详情-评论详情点赞
         */
        const val GAME_COMMENT_DETAIL_GIVE_LIKE = "game_comment_detail_give_like"

        /**
         * 游戏详情-评论详情回复
         */
        const val GAME_COMMENT_DETAIL_REPLY = "game_comment_detail_reply"

        /**
         * 游戏详情-评论详情举报
         */
        const val GAME_COMMENT_DETAIL_REPORT = "game_comment_detail_report"

        /**
         * 游戏详情-评论详情更多
         */
        const val GAME_COMMENT_DETAIL_MORE = "game_comment_detail_more"

        /**************************************** 游戏付费页 ****************************************/

        /**
         * 余额不足充值中心
         */
        const val GAME_BALANCE_NOT_ENOUGH = "game_balance_not_enough"

        /**
         * VIP 续费引导立即续费
         */
        const val PAY_GUIDE_MEMBER_RENEW = "pay_guide_member_renew"

        /**
         * VIP 升级引导立即升级
         */
        const val PAY_GUIDE_MEMBER_UPGRADE = "pay_guide_member_upgrade"

        /**
         * 会员购买
         */
        const val MINE_OPEN_MEMBER = "mine_open_member"

        /**************************************** H5 统计 ****************************************/

        /**
         * 游戏挂机特权
         */
        const val GAME_HANG_UP_PRIVILEGE = "game_hang_up_privilege"

        /**
         * 游戏待机特权
         */
        const val GAME_STAND_BY_PRIVILEGE = "game_stand_by_privilege"

        /**
         * 游戏独占帧数/画质特权
         */
        const val GAME_FRAME_QUALITY_PRIVILEGE = "game_frame_quality_privilege"

        /**************************************** 个人中心 ****************************************/

        /**
         * 个人中心-开通会员
         */
        const val USER_CENTER_OPEN_MEMBER = "mine_open_member"

        /**
         * 个人中心-卡包
         */
        const val USER_CARD_BAG = "user_card_bg"

        /**
         * 个人中心-个人主页
         */
        const val USER_HOMEPAGE = "user_homePage"

        /**************************************** 任务中心 ****************************************/

        /**
         * 新用户开通 VIP
         */
        const val TASK_CENTER_NEW_USER_OPEN_MEMBER = "task_center_new_user_open_member"

        /**
         * 新手登录签到
         */
        const val NEW_USER_LOGIN_SIGN = "new_user_login_sign"

        /**************************************** 充值中心 ****************************************/

        /**
         * 充值中心
         */
        const val RECHARGE_CENTER = "recharge_center"

        /**
         * 贵族升级弹窗(自动触发)
         */
        const val PAY_GUIDE_VIP_UPGRADE_BUOY = "pay_guide_vip_upgrade_buoy"

        /**
         * 贵族续费弹窗(自动触发)
         */
        const val PAY_GUIDE_VIP_RENEW_BUOY = "pay_guide_vip_renew_buoy"

        /**
         * 贵族续费弹窗(手动触发)
         */
        const val PAY_GUIDE_VIP_RENEW_AD_BANNER = "pay_guide_vip_renew_ad_banner"

        /**
         * 贵族升级弹窗(手动触发)
         */
        const val PAY_GUIDE_VIP_UPGRADE_AD_BANNER = "pay_guide_vip_upgrade_ad_banner"

        /**************************************** 个人中心 ****************************************/

        /**
         * 主页
         */
        const val MINE_HOME_PAGE = "mine_home_page"

        /**
         * 资产
         */
        const val MINE_ASSET = "mine_asset"

        /**
         * 头像挂件
         */
        const val MINE_AVATAR = "mine_avatar"

        /**
         * 装扮
         */
        const val MINE_ORNAMENT = "mine_ornament"

        /**
         * 道具商城
         */
        const val MINE_PROP_MALL = "mine_prop_mall"
        /**************************************** 好友关注 ****************************************/
        /**
         * 搜索用户关注
         */
        const val SEARCH_USER_FOLLOW = "search_user_follow"

        /**************************************** 流量入口 ****************************************/

        /**
         * 通过登录进入
         */
        const val LOGIN_OTHER = "login_other"

        /**
         * 通过在app内跳转会员进入会员中心
         */
        const val IN_APP_JUMP_MEMBER_CENTER = "in_app_jump_member_center"

        /**
         * 通过其它入口进入会员购买
         */
        const val MEMBER_FROM_OTHER = "member_from_other"

        /**
         * 通过其它入口进入充值
         */
        const val RECHARGE_FROM_OTHER = "recharge_from_other"
        /**************************************** 排队卡 ****************************************/

        /**
         * 卡片商城会员购买
         */
        const val PLAY_QUEUE_MEMBER_PURCHASE = "play_queue_member_purchase"

        /**
         * 卡片商城退出排队
         */
        const val PLAY_QUEUE_EXIT_QUEUE = "play_queue_exit_queue"

        /**
         * 卡片商城
         */
        const val PROP_MALL = "prop_mall"

        /**
         *个人中心卡包
         */
        const val MINE_CARD_BAG = "mine_card_bag"

        /**
         *个人中心充值中心
         */
        const val MINE_RECHARGE_CENTER = "mine_recharge_center"

        /**
         *个人中心钻石充值
         */
        const val MINE_RECHARGE_DIAMOND = "mine_recharge_diamond"

        /**
         * 游戏记录
         */
        const val MINE_GAME_RECORD = "mine_game_record"
        /**
         *  分享
         */
        const val SHARE_UNKNOWN = "share_unknown"

        /**
         *  成就
         */
        const val MINE_ACHIEVEMENT = "mine_achievement"

        /**
         *  游戏存档交易
         */
        const val MINE_ARCHIVE_TRADE = "mine_archive_trade"

        /**
         *  二次返玩
         */
        const val MINE_SECOND_TIME = "mine_second_time"

        /**
         *  任务中心
         */
        const val MINE_TASK_CENTER = "mine_task_center"

        /**
         *  兑换码
         */
        const val MINE_REDEEM_CODE = "mine_redeem_code"

        /**
         *  其他
         */
        const val MINE_OTHER = "mine_other"

        /**
         *  直播收益
         */
        const val MINE_LIVE_PROFIT = "mine_live_profit"

        /**************************************** 设置 ****************************************/

        /**
         * 设置页
         */
        const val SETTING_PAGE_SETTING = "setting_page_setting"

        /**
         * 青少年模式
         */
        const val SETTING_YOUTH_MODE = "setting_youth_mode"

        /**
         * 账号安全
         */
        const val SETTING_ACCOUNT_SAFE = "setting_account_safe"

        /**
         * 账号助手
         */
        const val SETTING_ACCOUNT_ASSISTANT = "setting_account_assistant"

        /**
         * 退出登录
         */
        const val SETTING_LOGOUT = "setting_logout"

        /**
         * 实名认证
         */
        const val SETTING_AUTHENTICATION = "setting_authentication"




        /**
         * sdk上报开关
         */
        const val SETTING_SDK_UPLOAD = "setting_sdk_upload"
    }
}
