/*
 * Builds pay-analytics records of type PayEventParams from payment UI actions. Each public entry
 * point checks that the caller's source tag from is non-empty, then calls onExposureEvent or
 * onClickEvent with a fixed goods type (1 recharge diamonds, 2 prop purchase, 3 open membership).
 * Those helpers set the event type (1 exposure, 2 click) and hand the record to onEvent. The
 * top-level EVENT_FROM_* strings are the source tags callers pass in, and the private constants at
 * the end name the numeric goods and event types.
 */
package com.quasaro.cloudgame.module.statistics

import android.content.Context
import kotlin.jvm.JvmStatic

object PayEventStatistics {

    /**
     * type 1 means exposure and 2 click, and goodsType 1 to 3 selects recharge, prop or
     * membership; the default goodsType of -1 lies outside that range, and reportType stays
     * "recharge" for every record built in this object.
     */
    data class PayEventParams(
        val type: Int = 1,
        val from: String? = null,
        val reportType: String = "recharge",
        val goodsType: Int = -1
    )

    /**
     * Common sink reached by both the exposure and the click helper.
     */
    private fun onEvent(params: PayEventParams) {
    }

    /**
     * Exposure records use type 1, the value of EVENT_TYPE_EXPOSURE.
     */
    private fun onExposureEvent(from: String, goodsType: Int) {
        onEvent(PayEventParams(type = 1, from = from, goodsType = goodsType))
    }

    /**
     * Click records use type 2, the value of EVENT_TYPE_CLICKED.
     */
    private fun onClickEvent(from: String, goodsType: Int) {
        onEvent(PayEventParams(type = 2, from = from, goodsType = goodsType))
    }

    /**
     * 开通会员按钮
     * 埋点类型：点击
     */
    @JvmStatic
    fun onMemberOpenClickEvent(from: String?) {
        // A null or empty from returns with no record; otherwise, for example, from = "mine_open"
        // yields PayEventParams(type = 2, from = "mine_open", reportType = "recharge", goodsType =
        // 3).
        if (!from.isNullOrEmpty()) {
            onClickEvent(from, 3)
        }
    }

    /**
     * 开通会员按钮
     * 埋点类型：曝光
     */
    @JvmStatic
    fun onMemberOpenExposureEvent(context: Context?, from: String?) {
        // Same guard as the click variant, after which from is smart-cast to String; goods type 3
        // marks membership.
        if (!from.isNullOrEmpty()) {
            onExposureEvent(from, 3)
        }
    }

    /**
     * 道具-立即购买 按钮
     * 埋点类型：点击
     */
    @JvmStatic
    fun onPropBuyClickEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            // Goods type 2 is the prop purchase, matching EVENT_GOODS_TYPE_PROP_BUY.
            onClickEvent(from, 2)
        }
    }

    /**
     * 道具-立即购买 按钮
     * 埋点类型：曝光
     */
    @JvmStatic
    fun onPropBuyExposureEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            // Exposure counterpart of the prop click, also goods type 2.
            onExposureEvent(from, 2)
        }
    }

    /**
     * 充值中心点击
     * 埋点类型：点击
     */
    @JvmStatic
    fun onRechargeClickEvent(from: String?) {
        if (!from.isNullOrEmpty()) {
            // Goods type 1 is a direct diamond recharge.
            onClickEvent(from, 1)
        }
    }


    /**
     * 充值中心曝光
     */
    @JvmStatic
    @JvmOverloads
    fun onRechargeExposureEvent(
        context: Context?,
        from: String?,
        analysys: Boolean = true
    ) {
        // With @JvmOverloads, Java callers may omit analysys; the guard still drops a null or
        // empty from before any record is built.
        if (!from.isNullOrEmpty()) {
            onExposureEvent(from, 1)
        }
    }

}


/**
 * 支付统计打点
 */
const val EVENT_PAY_GUIDE_VIP_UPGRADE_OPEN_WINDOW = "pay_guide_vip_upgrade_open_window"   // vip 升级中心打开
/**
 * Window-open event names for the VIP upgrade, VIP renewal and coin recharge centers.
 */
const val EVENT_PAY_GUIDE_VIP_RENEW_OPEN_WINDOW = "pay_guide_vip_renew_open_window"       // vip 续费中心打开
const val EVENT_PAY_GUIDE_COINS_RECHARGE_OPEN_WINDOW = "pay_guide_coins_recharge_open_window"   // 奖励币充值中心打开

/**
 * EVENT_FROM_* values are source tags for the from argument above, naming the screen or dialog
 * that led to the pay action.
 */
const val EVENT_FROM_MINE_OPEN = "mine_open"                                                //通用. 我的页面
const val EVENT_FROM_PROP_MALL = "mine_prop_mall_recharge"                                 //通用. 道具商城
const val EVENT_FROM_TASK_NEW_USER_ACTIVITY = "task_new_user_activity"                      //通用. 任务中心, 新人活动
const val EVENT_FROM_MINE_RECHARGE_CENTER = "mine_recharge_center"                        //通用. 我的页面>充值中心
const val EVENT_FROM_INDEX_RECHARGE = "index_recharge"                                    //通用. 首页
const val EVENT_FROM_VIP_ZONE_OPEN = "vip_zone_open"                                      //通用. 游戏锁
const val EVENT_FROM_VIP_ZONE_WELFARE = "vip_zone_welfare"                                 //通用. 游戏锁, vip专区的Tab的福利页卡片
const val EVENT_FROM_LOGIN_SIGN = "login_sign"                                            //通用. 登陆的签到
/**
 * Balance-not-enough tags tell apart what the diamonds were meant to buy: membership, props,
 * ornaments or gifts.
 */
const val EVENT_FROM_MEMBER_OPEN_BALANCE_NOT_ENOUGH = "member_open_diamond_not_enough"     //余额不足提示:钻石购买会员
const val EVENT_FROM_PROP_BUY_BALANCE_NOT_ENOUGH = "prop_buy_diamond_not_enough"           //余额不足提示:钻石购买道具
const val EVENT_FROM_ORNAMENT_BUY_BALANCE_NOT_ENOUGH = "ornament_buy_diamond_not_enough"    //余额不足提示:钻石购买装扮
const val EVENT_FROM_GIFT_BALANCE_NOT_ENOUGH = "gift_diamond_not_enough"                  //余额不足提示:钻石购买礼物
const val EVENT_FROM_OTHER = "other"                                                         //通用. 其他
const val EVENT_FROM_GIFT_RECHARGE_DIAMOND = "gift_recharge_diamond"                        //通用. 直播礼物面板, 立即充值
const val EVENT_FROM_LINE_UP_MEMBER_OPEN = "line_up_member_open"                           //通用. 开会员排位
const val EVENT_FROM_LINE_UP_PROP_BUY = "line_up_prop_buy"                                  //通用. 购买道具排位
const val EVENT_FROM_LINE_UP_EXIT_THE_QUEUE = "line_up_exit_the_queue"                     //通用. 排队页面点击取消排队
const val EVENT_FROM_ROOM_GAME_BALANCE_NOT_ENOUGH = "room_game_balance_not_enough"          //房间游戏弹窗 - 余额不足
const val EVENT_FROM_ROOM_GAME_VIP_GAME = "room_game_vip_game"                            //房间游戏弹窗 - VIP游戏
const val EVENT_FROM_ROOM_GAME_HIGH_CONFIG = "room_game_high_config"                        //房间游戏弹窗 - 高配游戏

/**
 * Play-game dialog tags, each naming the privilege or shortfall that opened the dialog.
 */
const val EVENT_FROM_PLAY_GAME_BALANCE_NOT_ENOUGH = "play_game_balance_not_enough"          //畅玩游戏弹窗 - 余额不足
const val EVENT_FROM_PLAY_GAME_ARCHIVE_SALE = "play_game_archive_sale"                  //畅玩游戏弹窗 - 存档
const val EVENT_FROM_PLAY_GAME_STANDBY_PRIVILEGE = "play_game_standby_privilege"            //畅玩游戏弹窗 - 待机时长
const val EVENT_FROM_PLAY_GAME_HANG_UP_PRIVILEGE = "play_game_hang_up_privilege"            //畅玩游戏弹窗 - 挂机特权
const val EVENT_FROM_PLAY_GAME_SCREEN_QUALITY_PRIVILEGE = "play_game_screen_quality_privilege"     //畅玩游戏弹窗 - 游戏画质
const val EVENT_FROM_PLAY_GAME_RECHARGE_DIAMOND = "play_game_recharge_diamond"              //畅玩游戏弹窗 - 余额不足，引导充值

/**
 * Game-detail tags follow the same pattern as the room and play-game groups, for the detail page.
 */
const val EVENT_FROM_GAME_DETAIL_ARCHIVE_SALE = "game_detail_archive_sale"                     // 游戏详情 - 存档
const val EVENT_FROM_GAME_DETAIL_VIP_GAME = "game_detail_vip_game"                          // 游戏详情 - VIP游戏
const val EVENT_FROM_GAME_DETAIL_HIGH_CONFIG = "game_detail_high_config"                       //游戏详情 - 高配
const val EVENT_FROM_GAME_DETAIL_BALANCE_NOT_ENOUGH = "game_detail_balance_not_enough"          // 游戏详情 - 余额不足
const val EVENT_FROM_GAME_DETAIL_BUY_ARCH_BALANCE_NOT_ENOUGH = "game_detail_archive_buy_bnn"   //游戏详情 - 存档购买金币不足

/**
 * 当前点击的商品类型
 */
private const val EVENT_GOODS_TYPE_RECHARGE_DIAMOND = 1 //直接充值钻石
/**
 * The public methods pass the literals 1, 2 and 3 directly, so these goods-type codes must stay in
 * step with those calls.
 */
private const val EVENT_GOODS_TYPE_PROP_BUY = 2 //购买道具
private const val EVENT_GOODS_TYPE_OPEN_MEMBER = 3 //开通会员
/**
 * 当前操作的事件类型
 */
private const val EVENT_TYPE_EXPOSURE = 1 //曝光
/**
 * Event-type codes matching the type values set by onExposureEvent and onClickEvent.
 */
private const val EVENT_TYPE_CLICKED = 2  //单击
