/*
 * Holds the payment options under the JSON key "list"; the list may be null and starts empty.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class PayManageListBean (
    @SerializedName("list")
    val list: MutableList<PayManageBean>? = mutableListOf()
)
