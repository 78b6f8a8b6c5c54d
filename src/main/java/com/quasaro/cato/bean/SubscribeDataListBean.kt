/*
 * Holds one subscription or product entry as read from JSON through Gson, with each annotated
 * property bound to the snake_case key in its @SerializedName. Every constructor parameter has a
 * default, so Kotlin emits a no-argument constructor and keys missing from the payload keep these
 * defaults. Prices, durations and times are kept as strings, with the numeric ones defaulting to
 * "0" or "1". The type code picks the kind of entry: 1 auto-renewing, 2 ordinary subscription, 3
 * permanent, 4 goods. The only fields that default to null are hasPromotion, authority and
 * payKeys, so readers must null-check them.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SubscribeDataListBean(
    @SerializedName("id")
    var id: String = "",
    //id
    @SerializedName("name")
    var name: String = "",
    //名称
    @SerializedName("type")
    var type: Int = 0,
    //1:自动续费,2:普通订阅,3:永久有效,4:商品
    @SerializedName("describe")
    var describe: String = "",
    //详情
    @SerializedName("pay_hours")
    var payHours: String = "1",
    //支付时长
    @SerializedName("hours")
    var hours: String = "1",
    //阶梯时长
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("main_image")
    var mainImage: String = "",
    @SerializedName("real_price")
    var realPrice: String = "0",
    //真实价格
    @SerializedName("show_price")
    var showPrice: String = "0",
    //展示价
    @SerializedName("first_price")
    var firstPrice: String = "0",
    //首次购买价格
    @SerializedName("real_subscript")
    var realSubscript: String = "",
    //真实价格角标
    @SerializedName("show_subscript")
    var showSubscript: String = "",
    //展示价角标
    @SerializedName("first_subscript")
    var firstSubscript: String = "",
    //首次购买价角标
    @SerializedName("valid_start_time")
    var validStartTime: String = "",
    //开始时间
    @SerializedName("valid_end_time")
    var validEndTime: String = "",
    //到期时间
    @SerializedName("hour_price")
    var hourPrice: String = "0",
    //小时价格
    var googleHourPrice: String = "",
    @SerializedName("is_first")
    var isFirst: Boolean = false,
    //是否为首月特惠
    @SerializedName("iap")
    var iap: String = "",
    // iap
    @SerializedName("parent_iap")
    var parentIap: String = "",
    // 母产品iap
    @SerializedName("unit")
    var unit: String = "",
    @SerializedName("has_promotion")
    var hasPromotion: HasPromotionBean? = null,
    @SerializedName("authority")
    var authority: List<AuthorityBean>? = null,
    //权限 card:卡密卡,vip_online:线上代理,ip_channel:IP通道,hour_money:时间余额,interest:统一款项
    @SerializedName("pay_keys")
    var payKeys: MutableList<String>? = null,
    //支付方式 money:人民币,dog_coin:dog币,apple_pay:苹果支付
    @SerializedName("total_hour")
    var totalHour: String = "0",
    //赠送总时长,这个字段只有type=4而且authority.size>1的时候才显示
    @SerializedName("button_text")
    var buttonText: String = "",
    //购买按钮提示语' 777折起,17折起'
    @SerializedName("product_style")
    var productStyle: String = "1",
    @SerializedName("badge_style")
    var badgeStyle: String = "1",
    @SerializedName("badge_text")
    var badgeText: String = "",
    //角标内容
    @SerializedName("regular_text")
    var regularText: String = "",
    //商品支付方式提示,dog币，人民币，,4500小时余额，,线上代理
    @SerializedName("member_type")
    var memberType: Int = 0,
    //商品身份,0代表普通,1代表推广员,2代表线上代理
    @SerializedName("promotion_rate")
    var promotionRate: String = "",
    //推广员返佣比例
    @SerializedName("duration_authority_text")
    var durationAuthorityText: String = "",
    //商品时长权益　３秒内无限时长　2节点('为什么使用苹果和安卓手机充值的价格不一样')
    @SerializedName("channel_authority_text")
    var channelAuthorityText: String = "",
    //线路通道权益 3通道, 全部线路通道
    @SerializedName("upgrade_text")
    var upgradeText: String = "",
    @SerializedName("can_upgrade")
    var canUpgrade: Boolean = false,
    //是否可升级
    @SerializedName("is_subscribed")
    var isSubscribed: Boolean = false,
    var isGoogleProduct: Boolean = false,
    //是否为谷歌支付商品
    var realGooglePrice: String = ""
)
