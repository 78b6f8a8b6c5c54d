/*
 * Builds a Singular config that sends the app version with every event and, when given, a custom
 * user ID. It registers an attribution callback that saves install-source fields as JSON and then
 * notifies listeners, and starts the SDK. The custom user ID can later be set or cleared, but only
 * for the "google" channel.
 */
package com.quasaro.cato.manager.attribution.singular

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.catologinlibrary.bean.SingularInstallMsgBean
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.blankj.utilcode.util.GsonUtils

object SingularManager {

    private const val TAG = "SingularManager"
    private const val SINGULAR_KEY = "YOUR_SINGULAR_API_KEY" //初始化sdk需要的key
    private const val SINGULAR_SECRET = "YOUR_SINGULAR_SECRET" //初始化sdk需要的密钥

    fun initSingularSDK(context: Context, userId: String?) {
        val config: SingularConfig = SingularConfig(SINGULAR_KEY, SINGULAR_SECRET)
            .withGlobalProperty("app_version", SysTools.getVersionName().toString(), true) // Global property that will be sent with every event
        // A null or empty userId leaves the config without a custom ID; setCustomUserId can add
        // one later.
        if (userId != null && userId.isNotEmpty()) {
            config.withCustomUserId(userId)
        }
        //singular数据回调
        config.withSingularDeviceAttribution { singularLinkParams ->
            try {
                // Each field uses a safe cast, so a missing or differently typed value becomes ""
                // or 0L and the bean is always built. For example, a click_timestamp delivered as
                // an Integer fails as? Long and gives 0L.
                val netWork = singularLinkParams.get("network") as? String ?: ""
                val campaignId = singularLinkParams.get("campaign_id") as? String ?: ""
                val campaignName = singularLinkParams.get("campaign_name") as? String ?: ""
                val passThrough = singularLinkParams.get("passthrough") as? String ?: ""
                val matchType = singularLinkParams.get("match_type") as? String ?: ""
                val clickTimeStamp  = singularLinkParams.get("click_timestamp") as? Long ?: 0L
                val singularInstallMsgBean = SingularInstallMsgBean(
                    netWork,
                    campaignId,
                    campaignName,
                    passThrough,
                    matchType,
                    clickTimeStamp
                )
                val Json = GsonUtils.toJson(singularInstallMsgBean)
                // The JSON is stored before refreshInstallMsg is called, so listeners that read it
                // see the new value.
                CommonHelper.updateSingularInstallMsg(Json)
                CatoEventBusManager.refreshInstallMsg()
            } catch (e: Exception) {
            }
        }

        try {
            // The attribution callback must be on the config before this call, since init consumes
            // the config.
            val initSucceed = Singular.init(context, config)
            LogUtils.i(TAG,"SDK initialization Success: $initSucceed")
        } catch (e: Exception) {
        }
    }

    fun setCustomUserId(userId: String?, channel: String) {
        //只有google包Singular才有setCustomUserId
        if (channel == "google" && userId != null) {
            try {
                Singular.setCustomUserId(userId)
            } catch (t: Throwable) {
            }
        }
    }

    fun unsetCustomUserId(channel: String) {
        //只有google包Singular才有unsetCustomUserId
        if (channel == "google") {
            try {
                Singular.unsetCustomUserId()
            } catch (t: Throwable) {
            }
        }
    }
    fun event(isRegistration: Boolean, userKey: String, channel: String) {
    }
}
