/*
 * Maps one JSON section of the VIP index screen through Gson's SerializedName keys, holding member
 * privileges, banner lists and recommendation lists. Each section is a MultiItemEntity, so a
 * multi-type list adapter can choose its layout per item. Every field has a default, so keys
 * missing from the JSON leave nulls or zeros.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class IndexVipEntity(
    @SerializedName("view_type") val viewType: Int = 0,
    @SerializedName("member_privilege") val memberPrivilege: IndexVipMemberPrivilege? = null,
    @SerializedName("ad_banners") val adBanners: List<BannerAdItemEntity?>? = null,
    @SerializedName("more") val more: String? = null,
    @SerializedName("more_jump") val moreJump: JumpPageBean? = null,
    @SerializedName("member_welfare") val memberWelfare: List<BannerAdItemEntity?>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("free_list") val freeList: List<IndexVipMemberRecommend?>? = null,
    @SerializedName("recommend_list") val recommendList: List<IndexVipMemberRecommend?>? = null,

    @SerializedName("vip_free_total_second") val vipFreeTotalSecond: Int = 0,
): MultiItemEntity {

    /**
     * Returns the server's view_type unchanged, so the adapter's layout choice rests entirely on
     * that key. A missing key gives 0.
     */
    override fun getItemType(): Int =
        viewType

}
