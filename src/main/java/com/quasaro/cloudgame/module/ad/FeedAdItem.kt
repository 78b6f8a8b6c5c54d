package com.quasaro.cloudgame.module.ad

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class FeedAdItem : MultiItemEntity {
    /**
     * Starts at ITEM_VIEW_TYPE_DEFAULT; getItemType returns it unchanged.
     */
    var itemViewType: Int = ITEM_VIEW_TYPE_DEFAULT

    override fun getItemType(): Int {
        return itemViewType
    }
}

/* 默认item类型 */
const val ITEM_VIEW_TYPE_DEFAULT = 0

/* 信息流-原生广告类型 */
const val ITEM_VIEW_TYPE_FEED_EXPRESS = 1
