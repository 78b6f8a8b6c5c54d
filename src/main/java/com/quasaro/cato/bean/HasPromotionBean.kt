/*
 * Holds one purchasable goods or promotion entry as parsed by Gson from snake_case JSON keys, with
 * prices, hours and numeric styles kept as strings.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class HasPromotionBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("goods_id")
    var goodsId: String = "",
    @SerializedName("hours")
    var hours: String = "0",
    @SerializedName("total_hour")
    var totalHour: String = "0",
    @SerializedName("real_price")
    var realPrice: String = "0",
    var googleRealPrice: String = "0",
    var firstGooglePrice: String = "0",
    @SerializedName("is_show")
    var isShow: Int =0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("describe")
    var describe: String = "",
    @SerializedName("hour_price")
    var hourPrice: String = "", //每小时12.3元
    @SerializedName("authority")
    var authority: List<AuthorityBean>? = null,
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("main_image")
    var mainImage: String = "",
    @SerializedName("button_text")
    var buttonText: String = "",
    @SerializedName("product_style")
    var productStyle: String = "1",
    @SerializedName("badge_style")
    var badgeStyle: String = "1",
    @SerializedName("badge_text")
    var badgeText: String = "",
    @SerializedName("regular_text")
    var regularText: String = "",
    @SerializedName("promotion_rate")
    var promotionRate: String = "",
    @SerializedName("duration_authority_text")
    var durationAuthorityText: String = "",
    @SerializedName("channel_authority_text")
    var channelAuthorityText: String = "",
    @SerializedName("upgrade_text")
    var upgradeText: String = "",  // 可升级档位的描述
    @SerializedName("can_upgrade")
    var canUpgrade: Boolean = false,
    @SerializedName("is_subscribed")
    var isSubscribed: Boolean = false
)
