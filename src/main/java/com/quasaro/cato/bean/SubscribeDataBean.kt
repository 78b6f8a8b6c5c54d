/*
 * Gson fills this payload from snake_case JSON keys. Both lists share one item type and, like
 * info, default to null when absent.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SubscribeDataBean(
    @SerializedName("subscribe_list") var subscribeList: List<SubscribeDataListBean>? = null,
    @SerializedName("universal_list") val universalList: List<SubscribeDataListBean>? = null,
    @SerializedName("org_msg") val orgMsg: String = "",
    @SerializedName("order_red_dot") val orderRedDot: Int = 0,
    @SerializedName("info") val info: SubscribeDataInfoBean? = null
)
