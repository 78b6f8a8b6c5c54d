/*
 * Gson model for one priced offer, deserialized from a single JSON object that nests lists of
 * privileges, benefits and coupons plus a give-info object.
 */
package com.quasaro.cloudgame.module.member

import com.quasaro.cloudgame.bean.CouponListRep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor and absent keys
 * keep 0 or null. Callers must null-check the three lists and giveInfo. isDefault is an Int read
 * from is_default, not a Boolean. price, originalPrice and unitRate are Float values.
 */
data class MemberOpenCardEntity(
    @SerializedName(value = "id")
    val id: Int = 0,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "icon")
    val icon: String? = null,
    @SerializedName(value = "price")
    val price: Float = 0f,
    @SerializedName(value = "original_price")
    val originalPrice: Float = 0f,
    @SerializedName(value = "subscript")
    val subscript: String? = null,
    @SerializedName(value = "desc")
    val desc: String? = null,
    @SerializedName(value = "button_text")
    val buttonText: String? = null,
    @SerializedName(value = "unit")
    val unit: String? = null,
    @SerializedName(value = "unit_text")
    val unitText: String? = null,
    @SerializedName(value = "unit_rate")
    val unitRate: Float = 0f,
    @SerializedName(value = "privilege_list")
    val privilegeList: List<MemberOpenPrivilege>? = null,
    @SerializedName(value = "benefit_list")
    val benefitList: List<MemberOpenBenefit>? = null,
    @SerializedName(value = "coupon_list")
    val couponList: List<CouponListRep>? = null,
    @SerializedName(value = "give_info")
    val giveInfo: MemberOpenGiveInfo? = null,
    @SerializedName("time_text")
    val timeText: String? = null,
    @SerializedName(value = "is_default")
    val isDefault: Int = 0,
)
