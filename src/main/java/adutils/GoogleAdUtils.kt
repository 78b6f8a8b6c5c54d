package adutils

import android.app.Activity
import android.view.ViewGroup
import app.ads.thinkup.ThinkUpAdManager

/**
 * The launch screen's splash ad, served through ThinkUp (ThinkUpAdManager). The callback gets
 * ThinkUpAdManager's event names ("onAdLoaded", "onAdShow", "onAdClick", "onAdDismiss",
 * "onAdLoadTimeout", "onNoAdError").
 */
class GoogleAdUtils private constructor() {

    /**
     * Starts loading the splash ad for this activity; the ad is shown by showTUAd once loaded.
     */
    fun tuAd(activity: Activity, container: ViewGroup, callback: (String) -> Unit) {
        ThinkUpAdManager.getInstance().loadSplashAd(activity, container, callback)
    }

    /**
     * Shows the loaded splash ad in the container.
     */
    fun showTUAd(activity: Activity, container: ViewGroup) {
        ThinkUpAdManager.getInstance().showSplashAd(activity, container)
    }

    /**
     * Stops splash callbacks from reaching the finished launch screen.
     */
    fun destroy() {
        ThinkUpAdManager.getInstance().clearSplashAdListener()
    }

    companion object {
        val instance: GoogleAdUtils by lazy { GoogleAdUtils() }
    }
}
