/*
 * Gson model of a payment response: each field maps the JSON key named in its annotation and
 * defaults to null, so a missing key leaves that field null.
 */
package com.quasaro.cloudgame.module.entity

import com.google.gson.annotations.SerializedName

/**
 * The package key maps to pkg because package is a hard keyword in Kotlin.
 */
data class WeChatQQPayEntity(
    @SerializedName("appid") val appId: String? = null,//公众账号ID
    @SerializedName("partnerid") val partnerId: String? = null,//商户号
    @SerializedName("prepayid") val prepayId: String? = null,//预支付交易会话ID
    @SerializedName("timestamp") val timeStamp: String? = null,//时间戳
    @SerializedName("noncestr") val nonceStr: String? = null,//随机字符串
    @SerializedName("package") val pkg: String? = null,//扩展字段
    @SerializedName("sign") val sign: String? = null,//签名
    @SerializedName("qqSign") val qqSign: String? = null,//签名
    @SerializedName("qqSignType") val qqSignType: String? = null,
    @SerializedName("packageName") val pkgName: String? = null,
    @SerializedName("code_url") val codeUrl: String? = null
)
