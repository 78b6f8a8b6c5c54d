/*
 * Gson maps one ornament's detail from the server's JSON into this class, which arrives under the
 * data field of OrnamentDetailRespEntity.
 */
package com.quasaro.cloudgame.module.live.ornament

import com.quasaro.cloudgame.bean.PayTypeV3InnerBean
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor that Gson uses. A missing
 * key then keeps 0, 0F or null instead of failing. The price_unit, task and get_type keys are
 * parsed into their own entity types.
 */
data class OrnamentDetailEntity(
    @SerializedName(value = "goods_id")
    val goodsId: Int = 0,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "type")
    val type: Int = 0,
    @SerializedName(value = "desc")
    val desc: String? = null,
    @SerializedName(value = "get_way")
    val getWay: String? = null,
    @SerializedName(value = "pay_type")
    val payType: List<PayTypeV3InnerBean>? = null,
    @SerializedName(value = "price")
    val price: Float = 0F,
    @SerializedName(value = "price_unit")
    val priceUnit: OrnamentDetailUnitEntity? = null,
    @SerializedName(value = "tag")
    val tag: String? = null,
    @SerializedName(value = "gain_type")
    val gainType: Int = 0,
    @SerializedName(value = "task")
    val task: OrnamentDetailTaskEntity? = null,
    @SerializedName(value = "get_type")
    val getTypeList: List<OrnamentDetailGetTypeEntity>? = null,
    @SerializedName(value = "last_pay_key")
    val lastPayKey: String? = null
)
