/*
 * Holds one section of the home recommend feed as Gson parses it from JSON. The section's
 * view_type decides which of its many optional lists or objects is expected to carry data. The
 * object also serves as an entry for a multi-item list adapter. The last seven fields have no
 * @SerializedName, so Gson can only match them by their Kotlin field names.
 */
package com.quasaro.cloudgame.module.index.entity

import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.banner.BannerAdItemEntity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor. Gson
 * uses it, which keeps these defaults for keys missing from the JSON (for example pageId "1",
 * isMainVip true, spanCount 0) instead of leaving non-null fields null.
 */
data class IndexRecommend(
    // 展示类型
    @SerializedName("view_type")
    var viewType: Int = 0,
    // 标题
    @SerializedName("title")
    var title: String = "",
    // 标题 icon，非必须
    @SerializedName("icon")
    var icon: String? = null,
    // 是否显示更多
    @SerializedName("more")
    var more: String? = null,
    // 更多跳转
    @SerializedName("more_schema")
    val moreSchema: String? = null,
    @SerializedName("more_jump")
    var moreJump: JumpPageBean? = null,
    // Banner
    @SerializedName("banners")
    var banners: MutableList<IndexRecommendBanner>? = null,
    // 横向滚动
    @SerializedName("vertical_scroll")
    var verticalScrollList: List<IndexRecommendItem>? = null,
    // 房间合集
    @SerializedName("room_relay")
    val roomRelay: List<IndexRecommendRoomRelay>? = null,
    @SerializedName("1_h_3_v")
    val _1h3VList: List<IndexRecommendItem>? = null,
    @SerializedName("rank")
    val rank: IndexRecommendRankEntity? = null,
    // 网格布局，列数
    @SerializedName("span_count")
    val spanCount: Int = 0,
    // 网格布局，内容
    @SerializedName("grid_list")
    var gridList: List<IndexRecommendItem>? = null,
    @SerializedName("ad_banners")
    val adBanners: List<BannerAdItemEntity>? = null,
    @SerializedName("raised_scroll")
    var raisedScrollList: List<IndexRecommendItem>? = null,
    @SerializedName("recommend_list")
    val recommendList: List<IndexRecommendListItem>? = null,
    @SerializedName("recently_newest")
    val newestList: List<IndexRecommendItem>? = null,
    // 游戏系列
    @SerializedName("game_series")
    val gameSeries: List<IndexRecommendItem>? = null,
    // 独立动态高度配置
    @SerializedName("layout_height")
    val layoutHeight: Int = 0,
    // 历史游戏记录
    @SerializedName("game_record")
    val gameRecordList: List<IndexGameRecordItem>? = null,
    // 发现动态场景
    @SerializedName("discovers")
    var discovers: List<Discovers>? = null,
    // 发现动态场景列表
    @SerializedName("discover_list")
    var discoverList: List<IndexRecommendItem>? = null,
    // 新样式游戏列表
    @SerializedName("vertical_list")
    var verticalList: List<IndexRecommendItem>? = null,
    // 推荐游戏列表
    @SerializedName("list")
    var list: List<IndexRecommendItem>? = null,
    // 推荐页的id
    @SerializedName("page_section_id")
    var pageSectioniId: String = "",
    // 会员标记
    @SerializedName("is_vip")
    val isVip: Int = 0,

    var subscribeDataListBean: SubscribeDataListBean? = null,
    var pageId: String = "1",
    var itemGameType: Int = 0,
    var isItemFirst: Boolean = false,
    var isItemFinal: Boolean = false,
    var itemPosition: Int = 0,
    var isMainVip: Boolean = true // 是否是会员游戏
) : MultiItemEntity {
    // The multi-item adapter reads this to choose the layout for each row, so every viewType the
    // server sends needs a matching registered item type. When view_type is absent, the type is 0.
    override fun getItemType(): Int =
        viewType
}
