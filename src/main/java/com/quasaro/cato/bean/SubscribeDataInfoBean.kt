/*
 * Subscription state parsed by Gson. The iap value and end time are kept as raw strings, empty
 * when unset.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class SubscribeDataInfoBean(
    @SerializedName("is_subscribed") var isSubscribed: Boolean = false,
    @SerializedName("iap") var iap: String = "",
    @SerializedName("subscribe_end_time") var subscribeEndTime: String = ""
)
