package com.quasaro.cato.bean

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 *     @des : 获取证书
 * </pre>
 */
data class ServiceCertEntity(
        @SerializedName("s") val status: Int = 0,
        @SerializedName("h") var hash: String? = null
)
