/*
 * Holds the configuration payload that Gson fills from snake_case JSON keys via @SerializedName.
 * It answers ad-placement questions by scanning the unionAds list for an entry with a matching
 * position. The splash check is the same lookup with a fixed position.
 */
package com.quasaro.cloudgame.module.common

import com.quasaro.cloudgame.module.ad.UnionsAdConfig
import com.google.gson.annotations.SerializedName

data class VersionConfigEntity(
    @SerializedName("recharge_agreement")
    val rechargeAgreement: AgreementConfigEntity? = null,
    @SerializedName("privileges_of_member")
    val privilegesOfMember: String? = null,
    @SerializedName("balance_not_enough")
    val balanceNotEnough: String? = null,
    @SerializedName("recharge_coins")
    val rechargeCoins: String? = null,
    @SerializedName("service_qq")
    val customerServiceQQ: String? = null,
    @SerializedName("archive_select_tip")
    val archiveSelectTip: TipConfigEntity? = null,
    @SerializedName("ad_config")
    val adConfig: AdConfigEntity? = null,
    @SerializedName("index_bottom_menu")
    val bottomMenuList: List<IndexBottomMenu>? = null,
    @SerializedName("union_ads")
    val unionAds: List<UnionsAdConfig>? = null,
    @SerializedName("show_sdk_log_upload")
    val showSdkLogUpload: Boolean = false,
    @SerializedName("chat_remind")
    val chatRemind: String? = null,
    @SerializedName("c_w_p")
    val checkWifiProxy: Boolean = true,
    @SerializedName("analysys")
    val analysys: AnalysysEntity? = null,
    //排队配置
    @SerializedName("queue")
    val queueConfig: QueueConfigEntity? = null
) {

    /**
     * Returns false when unionAds is null or empty or when no entry matches. The comparison with
     * true turns the null from the safe call into false.
     */
    fun checkIfNeedShowAd(position: Int): Boolean {
        return unionAds?.any { it.position == position } == true
    }

    /**
     * Returns the first entry whose position matches, so later duplicates are ignored. Returns
     * null when there is no match or no list.
     */
    fun getUnionAd(position: Int): UnionsAdConfig? {
        return unionAds?.find { it.position == position }
    }

    // 18 is the splash ad position
    fun showSplashAd(): Boolean {
        return checkIfNeedShowAd(18)
    }
}
