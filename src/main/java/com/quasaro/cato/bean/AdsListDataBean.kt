/*
 * Wraps the union_ads JSON array; the list and each entry may be null.
 */
package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

data class AdsListDataBean(
    @SerializedName("union_ads")
    val unionAds: List<UnionAds?>? = null,
)
