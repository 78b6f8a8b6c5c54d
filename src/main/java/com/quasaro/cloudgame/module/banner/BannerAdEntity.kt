/*
 * Maps the banner-ad JSON into one list of ad items per app page or slot, binding each JSON key to
 * a property through Gson's SerializedName. Every list is nullable, so callers must handle a null
 * list as well as an empty one before showing banners.
 */
package com.quasaro.cloudgame.module.banner

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys (searchBanners reads "search_banner"). Renaming a
 * property is harmless, but editing a SerializedName value stops that list from parsing.
 */
data class BannerAdEntity(
    @SerializedName(value = "main_together") val together: MutableList<BannerAdItemEntity>? = null,                 // 我的一起玩首页广告
    @SerializedName(value = "main_mine") val mine: MutableList<BannerAdItemEntity>? = null,                         // 我的页面广告
    @SerializedName(value = "recharge_center") val rechargeCenter: MutableList<BannerAdItemEntity>? = null,         // 充值中心广告
    @SerializedName(value = "member_center") val memberCenter: MutableList<BannerAdItemEntity>? = null,             // 会员中心广告
    @SerializedName(value = "member_welfare") val memberWelfare: MutableList<BannerAdItemEntity>? = null,           // 会员福利广告
    @SerializedName(value = "task_center") val taskCenter: MutableList<BannerAdItemEntity>? = null,                 // 任务中心广告
    @SerializedName(value = "prop_shop") val propShop: MutableList<BannerAdItemEntity>? = null,                     // 道具商店广告
    @SerializedName(value = "queue_page") val queuePage: MutableList<BannerAdItemEntity>? = null,                   // 排队广告
    @SerializedName(value = "recharge_page") val rechargePage: MutableList<BannerAdItemEntity>? = null,             // 充值页广告
    @SerializedName(value = "game_detail") val gameDetail: MutableList<BannerAdItemEntity>? = null,                 // 游戏详情页广告
    @SerializedName(value = "search_banner") val searchBanners: MutableList<BannerAdItemEntity>? = null,            // 搜索banner广告
)
