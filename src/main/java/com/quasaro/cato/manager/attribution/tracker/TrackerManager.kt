/*
 * Wraps the Kochava Tracker SDK for install attribution and user-id tagging, acting only on the
 * "google" channel. initTrackerSdk starts the tracker, and getInstallAttributionApi fetches the
 * install attribution once and stores its JSON through CommonHelper. updateInfo then posts that
 * JSON with the OS version to the backend. The stored message is the shared state: once it is
 * present, later calls skip the SDK lookup and only upload it again. Every public method swallows
 * any Throwable, so callers never see a failure.
 */
package com.quasaro.cato.manager.attribution.tracker

import android.app.Application
import android.text.TextUtils
import com.android.common.base.BaseRespose
import com.quasaro.cato.utils.CatoChannelsUtils
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper
import com.kochava.tracker.Tracker
import com.kochava.tracker.events.Events
import com.blankj.utilcode.util.DeviceUtils
import network.ApiObserver
import network.RxSchedulers

object TrackerManager {

    /**
     * Works only on the "google" channel and only when an install message is stored. If DeviceUtils
     * throws, device_ver is sent as an empty string.
     */
    private fun updateInfo() {
        if (CatoChannelsUtils.getChannel() == "google") {
            var currentOS = ""
            try {
                currentOS = "Android ${DeviceUtils.getSDKVersionName()}"
            } catch (ex: Exception) {
            }
            val installMsg = CommonHelper.getTrackerInstallMsg()
            installMsg?.let {
                val service = ApiFactory.gitApiService()
                val params = RequestParams()
                params.put("koc_info", it)
                params.put("device_ver", currentOS)
                // The reply is not used, and errors go only to ApiObserver's own onError handling,
                // so a failed upload is not retried here.
                service.updateInfo((params.requestBody)).compose(RxSchedulers.applySchedulers())
                    .subscribe(object : ApiObserver<BaseRespose<String>>() {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                        }

                        override fun onSuccess(data: BaseRespose<String>) {

                        }
                    })
            }
        }
    }

    fun getInstallAttributionApi(channel: String) {
        if (channel == "google") {
            try {
                val installMsg = CommonHelper.getTrackerInstallMsg()
                // isEmpty covers both null and "", so either case queries the SDK for attribution.
                if (TextUtils.isEmpty(installMsg)) {
                    Tracker.getInstance().retrieveInstallAttribution { attribution ->
                        val jsonString = attribution.toJson().toString()
                        // The JSON is stored before updateInfo runs because updateInfo reads the
                        // message back from CommonHelper and sends nothing when it is null.
                        CommonHelper.updateTrackerInstallMsg(jsonString)
                        updateInfo()
                    }
                } else {
                    // With a message already stored, each call uploads it again without a new SDK
                    // lookup.
                    updateInfo()
                }

            } catch (throwable: Throwable) {
            }
        }
    }

    fun initTrackerSdk(applicationContext: Application) {
        try {
            Tracker.getInstance().startWithAppGuid(applicationContext, "YOUR_KOCHAVA_APP_GUID")
        } catch (throwable: Throwable) {
        }
    }

    fun setCustomUserId(userId: String?, channel: String) {
        if (channel == "google") {
            try {

                // A null userId leaves the registered default unchanged.
                userId?.apply { Events.getInstance().registerDefaultUserIdParameter(this) }

            } catch (throwable: Throwable) {
            }
        }
    }

    fun unsetCustomUserId(channel: String) {
        if (channel == "google") {
            try {
                Events.getInstance().registerDefaultUserIdParameter(null)
            } catch (throwable: Throwable) {
            }
        }
    }
}
