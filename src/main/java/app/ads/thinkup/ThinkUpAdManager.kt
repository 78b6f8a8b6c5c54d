/*
 * Wraps an ad SDK for a splash ad, a rewarded video ad and a banner, and passes each listener
 * event to a caller-supplied callback as a string that names the event. One shared instance comes
 * from getInstance and keeps the current splash and reward objects between calls. loadSplashAd or
 * initRewardVideoAd must run before the matching show method, because those methods create the
 * objects the show methods use. A show method displays the ad if it is ready and otherwise starts
 * another load. Banners are not kept here: showBanner hands the view back to its caller.
 */
package app.ads.thinkup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.thinkup.banner.api.TUBannerListener
import com.thinkup.banner.api.TUBannerView
import com.thinkup.core.api.AdError
import com.thinkup.core.api.TUAdInfo
import com.thinkup.core.api.TUSDK
import com.thinkup.core.api.TUShowConfig
import com.thinkup.rewardvideo.api.TURewardVideoAd
import com.thinkup.rewardvideo.api.TURewardVideoListener
import com.thinkup.splashad.api.TUSplashAd
import com.thinkup.splashad.api.TUSplashAdExtraInfo
import com.thinkup.splashad.api.TUSplashAdListener
import com.blankj.utilcode.util.LogUtils

class ThinkUpAdManager {
    /**
     * Only the reward video log lines use this tag.
     */
    private val tag = "TuSdkManager"
    private val appId = "YOUR_APP_ID"
    private val appKey = "YOUR_APP_KEY"
    private val splashPlacementId = "YOUR_SPLASH_PLACEMENT_ID"
    private val interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID"
    private val rewardVideoPlacementId = "YOUR_REWARD_VIDEO_PLACEMENT_ID"
    private val nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID"
    private val bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID"
    private val secondarySplashPlacementId = "YOUR_SECONDARY_SPLASH_PLACEMENT_ID"
    /**
     * Replaced by each loadSplashAd call and read by clearSplashAdListener and showSplashAd.
     */
    private var splashAd: TUSplashAd? = null
    /**
     * Set by initRewardVideoAd and cleared by destroyRewardVideoAd; while it is null, the ?. calls
     * below do nothing.
     */
    private var rewardVideoAd: TURewardVideoAd? = null
    fun init(context: Context) {
        TUSDK.init(context, appId, appKey)
    }

    fun loadSplashAd(
        activity: Activity,
        container: ViewGroup,
        cb: (msg: String) -> Unit,
    ) {
        // Each call builds a new splash object and drops the reference to the previous one, so
        // clearSplashAdListener afterwards reaches only the newest one.
        splashAd =
            TUSplashAd(activity, splashPlacementId, object : TUSplashAdListener {
                // The isTimeout flag is not passed on; the callback receives only the event name.
                override fun onAdLoaded(isTimeout: Boolean) {
                    cb.invoke("onAdLoaded")
                }

                override fun onNoAdError(adError: AdError?) {
                    cb.invoke("onNoAdError")
                }

                override fun onAdShow(adInfo: TUAdInfo?) {
                    cb.invoke("onAdShow")
                }

                override fun onAdClick(adInfo: TUAdInfo?) {
                    cb.invoke("onAdClick")
                }

                override fun onAdDismiss(
                    adInfo: TUAdInfo?,
                    splashAdExtraInfo: TUSplashAdExtraInfo?,
                ) {
                    cb.invoke("onAdDismiss")
                }

                override fun onAdLoadTimeout() {
                    cb.invoke("onAdLoadTimeout")
                }


            }, 4500)
        // The !! cannot fail here because splashAd was assigned in the statement above.
        splashAd!!.loadAd()
    }

    /**
     * Detaches the callbacks from the current splash object so later events no longer reach the cb
     * given to loadSplashAd; does nothing if no splash ad was loaded.
     */
    fun clearSplashAdListener() {
        splashAd?.setAdListener(null)
    }

    /**
     * Each call replaces the reward object, attaches a listener that logs and forwards every
     * event, and then starts the first load.
     */
    fun initRewardVideoAd(activity: Activity, cb: (msg: String) -> Unit) {
        LogUtils.dTag(tag, "setTURewardVideoAd")
        rewardVideoAd = TURewardVideoAd(activity, rewardVideoPlacementId)
        rewardVideoAd!!.setAdListener(object : TURewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                LogUtils.dTag(tag, "onRewardedVideoAdLoaded")
                cb.invoke("onRewardedVideoAdLoaded")
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                // fullErrorInfo reaches only the log; the callback gets the bare event name.
                LogUtils.dTag(tag, "onRewardedVideoAdFailed" + "=="  + adError?.fullErrorInfo)
                cb.invoke("onRewardedVideoAdFailed")
            }

            override fun onRewardedVideoAdPlayStart(adInfo: TUAdInfo?) {
                LogUtils.dTag(tag, "onRewardedVideoAdPlayStart")
                cb.invoke("onRewardedVideoAdPlayStart")
            }

            override fun onRewardedVideoAdPlayFailed(
                adError: AdError?,
                adInfo: TUAdInfo?,
            ) {
                LogUtils.dTag(tag, "onRewardedVideoAdPlayFailed" + "=="  + adError?.fullErrorInfo)
                cb.invoke("onRewardedVideoAdPlayFailed")
            }

            override fun onRewardedVideoAdPlayEnd(adInfo: TUAdInfo?) {
                LogUtils.dTag(tag, "onRewardedVideoAdPlayEnd")
                cb.invoke("onRewardedVideoAdPlayEnd")
            }

            override fun onRewardedVideoAdPlayClicked(adInfo: TUAdInfo?) {
                LogUtils.dTag(tag, "onRewardedVideoAdPlayClicked")
                cb.invoke("onRewardedVideoAdPlayClicked")
            }

            override fun onRewardedVideoAdClosed(adInfo: TUAdInfo?) {
                LogUtils.dTag(tag, "onRewardedVideoAdClosed")
                cb.invoke("onRewardedVideoAdClosed")
            }

            override fun onReward(adInfo: TUAdInfo?) {
                LogUtils.dTag(tag, "onReward")
                cb.invoke("onReward")
            }
        })
        // The listener is attached before this load so that the load result reaches cb.
        loadRewardVideoAd()
    }

    fun loadRewardVideoAd() {
        rewardVideoAd?.load()
    }

    /**
     * Clearing the listener before dropping the reference stops callbacks for this object from
     * reaching cb; after this, showRewardVideoAd reports false and loads nothing.
     */
    fun destroyRewardVideoAd() {
        rewardVideoAd?.setAdListener(null)
        rewardVideoAd = null
    }

    /**
     * When the ad is not ready, this only starts a load, so the caller must call again after
     * onAdLoaded arrives through the cb from loadSplashAd.
     */
    fun showSplashAd(activity: Activity, container: ViewGroup) {
        if (splashAd?.isAdReady == true) {
            val showConfig = TUShowConfig.Builder().scenarioId("splash_ad_show_open").build()
            splashAd?.show(activity, container, null, showConfig)
        } else {
            splashAd?.loadAd()
        }
    }


    /**
     * Reports true once show has been called. When the ad is called right after initRewardVideoAd,
     * before onRewardedVideoAdLoaded, it reloads and reports false. With no reward object it
     * reports false without loading.
     */
    fun showRewardVideoAd(activity: Activity, cb: ((canShow: Boolean) -> Unit)?): Unit {
        if (rewardVideoAd?.isAdReady == true) {
            val showConfig =
                TUShowConfig.Builder().scenarioId("reward_video_ad_show_task").build()
            rewardVideoAd?.show(activity, showConfig)
            cb?.invoke(true)
        } else {
            rewardVideoAd?.load()
            cb?.invoke(false)
        }
    }

    /**
     * Each call creates another banner, adds it to the container and returns it, so repeated calls
     * stack banners in frameLayout.
     */
    fun showBanner(
        activity: Activity,
        frameLayout: ViewGroup,
        cb: (msg: String) -> Unit,
    ): TUBannerView {
        val banner = TUBannerView(activity)
        banner.setPlacementId(bannerPlacementId)
        // Sets the width to the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display; the height wraps the ad content.
        val layoutParams =
            FrameLayout.LayoutParams(activity.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        banner.layoutParams = layoutParams
        // The container is made visible before any load result arrives.
        frameLayout.visibility = View.VISIBLE
        frameLayout.addView(banner)
        banner.setBannerAdListener(object : TUBannerListener {
            override fun onBannerLoaded() {
                cb.invoke("onBannerLoaded")
            }

            override fun onBannerFailed(adError: AdError) {
                cb.invoke("onBannerFailed")
            }

            override fun onBannerClicked(adInfo: TUAdInfo) {
                cb.invoke("onBannerClicked")
            }

            override fun onBannerShow(adInfo: TUAdInfo) {
                cb.invoke("onBannerShow")
            }

            override fun onBannerClose(adInfo: TUAdInfo) {
                cb.invoke("onBannerClose")
                // On close, the banner removes itself from whatever parent holds it; any exception
                // from the removal is caught and ignored.
                if (banner.parent != null) {
                    try {
                        (banner.parent as ViewGroup).removeView(banner)
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onBannerAutoRefreshed(adInfo: TUAdInfo) {
                cb.invoke("onBannerAutoRefreshed")
            }

            override fun onBannerAutoRefreshFail(adError: AdError) {
                cb.invoke("onBannerAutoRefreshFail")
            }
        })
        // The listener is attached above before this call, so load events reach cb.
        banner.loadAd()
        return banner
    }

    companion object {
        @Volatile
        private var instance: ThinkUpAdManager? = null

        fun getInstance(): ThinkUpAdManager =
            instance ?: synchronized(this) {
                instance ?: ThinkUpAdManager().also {
                    instance = it
                }
            }

    }
}
