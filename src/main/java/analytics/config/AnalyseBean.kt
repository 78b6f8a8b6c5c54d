package analytics.config

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and Gson keeps defaults for
 * absent keys.
 */
data class AnalyseBean(
    // 是否启用自动页面追踪
    @SerializedName("a_t_p")
    val autoTrackPage: Boolean = false,

    // Analytics SDK App Key
    @SerializedName("a_k")
    val appKey: String? = null,

    // Analytics SDK Debug Key（用于调试）
    @SerializedName("d_k")
    val debugKey: String? = null,

    // 数据上传地址
    @SerializedName("u_url")
    val uploadUrl: String? = null,

    // 访客上报地址
    @SerializedName("v_url")
    val visitorUrl: String? = null,

    // 是否启用自动热力图
    @SerializedName("a_h_m")
    val isAutoHeatMap: Boolean = false,

    // SDK是否启用
    @SerializedName("status")
    val status: Boolean = true
)
