/*
 * Configures and starts the AnalysysAgent SDK, then forwards event and profile calls to it. init
 * builds an AnalysysConfig from the given or fallback AnalyseBean, initializes the agent, sets the
 * upload URL (plus visitor URLs in debug), links the user id, and only then sets the shared
 * initialized flag and runs the callback. track and profileSet do not check that flag.
 */
package analytics

import analytics.config.AnalyseBean
import android.app.Application
import android.content.Context
import com.analysys.AnalysysAgent
import com.analysys.AnalysysConfig
import com.analysys.EncryptEnum

object AnalyticsManager {
    private var initialized = false

    fun init(
        application: Application,
        analyseConfig: AnalyseBean?,
        debug: Boolean,
        channel: String,
        userKey: String,
        initializedCallback: () -> Unit,
    ) {
        if (debug) {
            AnalysysAgent.setDebugMode(application, 2)
        }
        // The fallback config is used only when none is passed, and its status = false is not
        // checked.
        val config = analyseConfig ?: AnalyseBean(
            status = false,
            appKey = "APP_KEY_PLACEHOLDER",
            debugKey = "DEBUG_APP_KEY_PLACEHOLDER",
            uploadUrl = "https://collector.example/",
            visitorUrl = "wss://collector.example/sendSnapShotAppMessage"
        )
        // An explicit config whose status is false skips setup entirely: no SDK init and no alias,
        // the flag stays false and the callback never runs.
        if (analyseConfig != null && !analyseConfig.status) {
            return
        }
        val sdkConfig = AnalysysConfig().apply {
            if (debug) {
                appKey = config.debugKey
            } else {
                appKey = config.appKey
            }
            setAutoProfile(true)
            encryptType = EncryptEnum.AES
            setAllowTimeCheck(true)
            setAutoInstallation(true)
            this.channel = channel
            setAutoTrackDeviceId(true)
            if (config.isAutoHeatMap) {
                setAutoHeatMap(true)
            }
            // With autoTrackPage off, only page-view tracking is switched off explicitly; fragment
            // and click tracking keep the SDK's default.
            if (config.autoTrackPage) {
                setAutoTrackPageView(true)
                setAutoTrackFragmentPageView(true)
                setAutoTrackClick(true)
            } else {
                setAutoTrackPageView(false)
            }
        }
        AnalysysAgent.init(application, sdkConfig)
        AnalysysAgent.setUploadURL(application, config.uploadUrl)
        if (debug) {
            AnalysysAgent.setVisitorDebugURL(application, config.visitorUrl)
            AnalysysAgent.setVisitorConfigURL(application, config.uploadUrl)
        }
        // Aliasing runs after AnalysysAgent.init and the URL setup; an empty userKey makes alias
        // do nothing.
        alias(application, debug, userKey)
        initialized = true
        initializedCallback.invoke()
    }

    fun alias(mContext: Context, iSDebug: Boolean, id: String) {
        if (id.isNotEmpty()) {
            AnalysysAgent.alias(mContext, id)
        }
    }

    fun isInitialized(): Boolean = initialized

    fun track(mContext: Context, eventName: String, eventInfo: Map<String, Any>) {
        AnalysysAgent.track(mContext, eventName, eventInfo)
    }

    fun profileSet(mContext: Context, eventInfo: Map<String, Any>) {
        AnalysysAgent.profileSet(mContext, eventInfo)
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }
}
