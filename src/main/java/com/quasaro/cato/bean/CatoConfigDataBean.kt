/*
 * Holds the app's remote configuration as Gson reads it, mapping each snake_case JSON key onto a
 * Kotlin property through @SerializedName.
 */
package com.quasaro.cato.bean

import analytics.config.AnalyseBean
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves 0 in the Int fields and
 * null in the nested objects and list. Callers must null-check those before use. delayedThreshold
 * is Int? so an absent value stays distinct from a real 0.
 */
data class CatoConfigDataBean(
        @SerializedName("noun_ver")
        val nounVer: Int = 0,
        @SerializedName("langs")
        val langs: List<CatoConfigLangBean>? = null,
        @SerializedName("android_mode")
        val androidMode: Int = 0,
        /* 分享 */
        @SerializedName("share")
        val share: CatoConfigShare? = null,
        /* 版本号 */
        @SerializedName("version")
        val version: VersionBean? = null,
        @SerializedName("restart_app_interval")
        val restartAppInterval: Int = 0,
        /* 服务器证书 */
        @SerializedName("sc")
        val serverCert: ServiceCertEntity? = null,
        /* 打点对象 */
        @SerializedName("analyse")
        val analyse: AnalyseBean? = null,
        //延迟阈值
        @SerializedName("delayed_threshold")
        val delayedThreshold: Int? = null,
        //Google 配置
        @SerializedName("google")
        val googleData: GoogleData? = null,
        //延迟配置
        @SerializedName("delayed")
        val delayed: DelayedData? = null,
        /* 本地服务对象 */
        @SerializedName("local_server")
        val localServer: LocalServerEntity? = null
)
