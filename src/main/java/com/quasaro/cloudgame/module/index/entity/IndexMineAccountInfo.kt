/*
 * Holds the signed-in account's profile as Gson maps it from the server's snake_case JSON keys:
 * identity, social counters, wallet and duration amounts, VIP and subscription state, real-name
 * verification flags, channel keys and a browse history list. Each property's @SerializedName
 * gives its JSON key, but catoSaveTime has none, so Gson reads and writes it under its Kotlin
 * name. Because every constructor parameter has a default, Kotlin emits a no-argument constructor
 * that Gson uses. A key missing from the JSON therefore keeps the default shown here, such as ""
 * or 0.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament
import com.google.gson.annotations.SerializedName

/**
 * Some yes/no values arrive as Int (isExpired, needIdentify, shareGift) while others are Boolean,
 * so callers must compare the Int ones as numbers. The coins, gold and duration fields are Strings
 * and must be parsed before any arithmetic. The var properties can be reassigned after parsing,
 * while the val ones stay fixed once built. Data-class equals and hashCode cover every constructor
 * property, catoSaveTime included, so two copies that differ only in that saved time are unequal.
 * A JSON null is set through reflection as it is, so a non-null-typed field such as email can
 * still hold null.
 */
data class IndexMineAccountInfo(
    @SerializedName(value = "user_id")
    var userId: String = "",
    @SerializedName(value = "user_key")
    val userKey: String? = null,
    @SerializedName(value = "nickname")
    val nickName: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "card_no")
    val cardNo: String? = null,
    @SerializedName(value = "headimg")
    val avatar: String? = null,
    @SerializedName(value = "vip_expire_hint")
    val vipRemainHint: String? = null,
    @SerializedName(value = "fans_num")
    val fansNum: Int = 0,
    @SerializedName(value = "follow_num")
    val followNum: Int = 0,
    @SerializedName(value = "friend_num")
    val friendNum: Int = 0,
    @SerializedName(value = "collect_num")
    val collectNum: Int = 0,
    @SerializedName(value = "member_name")
    val memberName: String? = null,
    @SerializedName(value = "vip_recharged")
    val vipRecharged: Boolean = false,
    @SerializedName(value = "coins")
    val coins: String? = null,
    @SerializedName(value = "gold")
    val gold: String? = null,
    @SerializedName(value = "remain_duration")
    val remainDuration: String? = null,
    @SerializedName(value = "free_times")
    val freeTimes: String? = null,
    @SerializedName(value = "free_times_member")
    val memberTimes: String? = null,
    @SerializedName(value = "queue_card_time")
    val queueCardTime: String? = null,
    @SerializedName(value = "teen_mode")
    val teenMode: Boolean = false,
    @SerializedName(value = "identify_times")
    val identifyTimes: Int = 0,
    @SerializedName(value = "is_expire")
    val isExpired: Int = 0,
    // 是否实名
    @SerializedName(value = "identify")
    val identify: Boolean = false,
    // 是否需要实名
    @SerializedName(value = "need_identify")
    val needIdentify: Int = 0,
    @SerializedName(value = "real_age")
    val realAge: Int = 0,
    @SerializedName(value = "member_type")
    val memberType: Int = 0,
    @SerializedName(value = "ornament")
    val ornament: UserCommOrnament? = null,
    @SerializedName(value = "free_duration")
    val freeDuration: String? = null,
    @SerializedName(value = "subscribe_duration")
    val subscribeDuration: String? = null,
    @SerializedName(value = "universal_duration")
    val universalDuration: String? = null,
    @SerializedName(value = "has_password")
    val hasPassword: Boolean = false,
    // 用户邮箱
    @SerializedName(value = "email")
    val email: String = "",
    // 用户是否领取分享礼包
    @SerializedName(value = "share_gift")
    val shareGift: Int = 0,
    // 用户浏览历史
    @SerializedName(value = "browse_history")
    val browseHistory: List<BrowseHistoryBean>? = null,

    // 订阅失效时间
    @SerializedName(value = "subscribe_end_time")
    var subscribeEndTime: String = "",

    // 注册时间
    @SerializedName(value = "register_time")
    var registerTime: String = "",
    // 用户类型
    @SerializedName(value = "user_type")
    var userType: String = "",

    // 是否是新用户
    @SerializedName(value = "new_user")
    var newUser: Boolean = false,
    // 订阅信息
    @SerializedName(value = "subscribe_info")
    var subscribeInfo: SubscribeInfo? = null,
    @SerializedName(value = "network")
    var network: String = "",
    // 当前服务器时间
    @SerializedName(value = "current_time")
    var currentTime: Long = 0L,
    @SerializedName(value = "afr_expire_time")
    var afrExpireTime: Long = 0L,
    @SerializedName(value = "country")
    var country: String = "",
    @SerializedName(value = "user_level")
    var userLevel: String = "",
    @SerializedName(value = "user_type_arr")
    var userTypeArr: List<String> = mutableListOf(),

    @SerializedName(value = "channel_key")
    var channelKey: String = "",
    @SerializedName(value = "parent_channel_key")
    var parentChannelKey: String = "",
    @SerializedName(value = "gec")
    var gec: String = "",
    // 本地记录的保存时间，不参与序列化映射
    var catoSaveTime: String = "",
)
