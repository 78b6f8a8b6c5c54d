/*
 * Runs MainActivity's startup work in a fixed order. It records the start time, initializes the
 * cloud SDK and reads the local language code. For the "google" channel only, it also sets up the
 * install referrer and attribution. Security setup then runs for every channel.
 */
package com.quasaro.cato.ui.main

import com.quasaro.cato.manager.GoogleLogEventManager
import com.quasaro.cato.manager.attribution.tracker.TrackerManager
import com.quasaro.cato.manager.language.TranslateManager
import com.quasaro.cato.thrid.antompay.AntomSafeManager
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cato.utils.google.GoogleReviewUtils
import com.quasaro.cloudgame.module.cloud.CloudSdkManager
import com.quasaro.cloudgame.tools.SysTools

internal fun MainActivity.startupInit() {
    this.setStartAppTime()
    // Any exception from CloudSdkManager.init is discarded, so the remaining startup steps still
    // run.
    try {
        CloudSdkManager.init(this)
    } catch (e: Exception) {
    }
    //获取语言
    TranslateManager.getLocalLanguageCode(this)
    //Google渠道
    if (CatoChannelsUtils.getChannel() == "google") {
        GoogleLogEventManager.initInstallReferrerClient(this)
        TrackerManager.getInstallAttributionApi(CatoChannelsUtils.getChannel())
        // Review info is requested only when a token is stored.
        if (SysTools.getTOKEN() != null) {
            //Google Review
            GoogleReviewUtils.appReviewInfo()
        }
    }
    AntomSafeManager.initSecurity(this)
}
