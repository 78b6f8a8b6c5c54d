/*
 * Holds one queue-tip entry, mapped from JSON keys by Gson's SerializedName.
 */
package com.quasaro.cloudgame.module.common

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, giving null strings and a zero goodsType when omitted.
 */
data class QueueConfig(
    @SerializedName("no_queue_img") val noQueueImg: String? = null, // 无排队提示图
    @SerializedName("quick_entry_img") val quickEntryImg: String? = null, // 快捷入口提示图
    @SerializedName("use_queue_card_img") val useQueueCardImg: String? = null, // 使用排队卡提示图
    @SerializedName("goods_type") val goodsType: Int = 0,
    @SerializedName("remark") val remark: String? = null, // 备注
)
