/*
 * Gson target for one archive purchase record. The key goods_id becomes id, and user_nickname and
 * user_headimg become sellerName and sellerAvatar. Absent keys keep the defaults: null for strings
 * and 0 for payCoins and serviceFee. finishTime stays the raw JSON string and is not parsed as a
 * date.
 */
package com.quasaro.cloudgame.module.archive.entity

import com.google.gson.annotations.SerializedName

data class ArchiveOrderRecordEntity(
    @SerializedName("goods_id") val id: String? = null,
    @SerializedName("order_no") val orderNo: String? = null,
    @SerializedName("game_icon") val gameIcon: String? = null,
    @SerializedName("game_name") val gameName: String? = null,
    @SerializedName("archive_name") val archiveName: String? = null,
    @SerializedName("pay_coins") val payCoins: Int = 0,
    @SerializedName("service_fee") val serviceFee: Int = 0,
    @SerializedName("user_nickname") val sellerName: String? = null,
    @SerializedName("user_headimg") val sellerAvatar: String? = null,
    @SerializedName("finish_time") val finishTime: String? = null
)
