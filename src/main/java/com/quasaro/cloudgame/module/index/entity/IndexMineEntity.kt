/*
 * Gson model for the payload in IndexMineRespEntity.data; every field is nullable and defaults to
 * null when its key is absent.
 */
package com.quasaro.cloudgame.module.index.entity

import com.google.gson.annotations.SerializedName

/**
 * evaluation_task holds a single item rather than a list, unlike func_list and func_list_more.
 */
data class IndexMineEntity(
    @SerializedName("account_info") val accountInfo: IndexMineAccountInfo? = null,

    @SerializedName("func_list") val funcList: List<IndexMineFuncItem>? = null,

    @SerializedName("func_list_more") val moreList: List<IndexMineFuncItem>? = null,

    @SerializedName("hint_list") val hintList: IndexMineTipHint? = null,

    @SerializedName("contact") val contact: IndexMineContact? = null,

    @SerializedName("evaluation_task") val evaluationTask: IndexMineFuncItem? = null,

    @SerializedName("location") val location: Location? = null
)
