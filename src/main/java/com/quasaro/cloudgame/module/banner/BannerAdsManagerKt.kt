/*
 * String keys that callers pass as page. BannerAdsManager uses them to pick a list from the
 * backend response and to choose carousel spacing, and JvmName fixes the Java facade class name.
 */
@file:JvmName("BannerAdsManagerKt")

package com.quasaro.cloudgame.module.banner

const val PAGE_MEMBER_CENTER = "member_center"
const val PAGE_RECHARGE_CENTER = "recharge_center"
const val PAGE_MEMBER_WELFARE = "member_welfare"
const val PAGE_PROP_SHOP = "prop_shop"
const val PAGE_GAME_DETAIL = "game_detail"
const val PAGE_MAIN_MINE = "main_mine"
const val PAGE_SEARCH = "search_banner"
const val PAGE_VIP_ZONE = "vip_zone"
const val PAGE_LOGIN_SIGN = "login_sign"
const val PAGE_MAIN_TOGETHER = "main_together"
const val PAGE_TASK_CENTER = "task_center"
const val PAGE_QUEUE = "queue_page"
const val PAGE_RECHARGE = "recharge_page"
