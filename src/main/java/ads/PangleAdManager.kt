/*
 * Wraps the Pangle SDK: it starts the SDK and loads banner, native and rewarded ads, and each step
 * picks a test or production id from AdConfig using the isTestMode flag. Callers share one
 * instance from getInstance. init records success in the initialized flag, which markUninitialized
 * clears and isInitialized reads. The load methods never check that flag, so calling init first
 * and waiting for success is left to callers. All results arrive later through optional callbacks
 * invoked from SDK listeners.
 */
package ads

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest

class PangleAdManager {

    private val tag = "PangleManager"

    private val timeoutMs = 5000

    private var initialized = false

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads before they take the
         * fast, unlocked path in getInstance.
         */
        @Volatile
        private var INSTANCE: PangleAdManager? = null

        fun getInstance(): PangleAdManager {
            // Double-checked locking: the outer check skips the lock once INSTANCE is set, and the
            // inner check stops two racing threads from each creating their own manager.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: PangleAdManager().also { INSTANCE = it }
            }
        }
    }

    /**
     * Конфигурация Pangle SDK.
     *
     * В тестовом режиме используется тестовый app id и включается debugLog.
     */
    fun buildConfig(iconResId: Int, isTestMode: Boolean): PAGConfig {
        val appId = if (!isTestMode) {
            AdConfig.appId()
        } else {
            AdConfig.testAppId()
        }

        // A new config is built on every init call. The icon resource id is passed straight
        // through, and debug logging follows the test flag.
        return PAGConfig.Builder()
            .appId(appId)
            .appIcon(iconResId)
            .debugLog(isTestMode)
            .supportMultiProcess(false)
            .build()
    }

    /**
     * Сброс флага инициализации.
     */
    fun markUninitialized() {
        // Only the local flag is reset and the SDK itself is not touched, so isInitialized returns
        // false until the next successful init.
        initialized = false
    }

    fun isInitialized(): Boolean = initialized

    /**
     * Инициализация Pangle SDK.
     *
     * iconResId  — ресурс иконки приложения.
     * isTestMode — тестовый режим: тестовый app id и debugLog.
     * callback   — результат инициализации (true/false).
     */
    fun init(
        context: Context,
        iconResId: Int,
        isTestMode: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Both branches update initialized before invoking callback, so code inside the callback
        // already sees the new isInitialized value.
        PAGSdk.init(context, buildConfig(iconResId, isTestMode), object : PAGSdk.PAGInitCallback {
            override fun success() {
                initialized = true
                callback?.invoke(true)
            }

            override fun fail(errorCode: Int, msg: String) {
                // A failed re-init after an earlier success also clears the flag. errorCode and
                // msg are dropped, and the callback receives only false.
                initialized = false
                callback?.invoke(false)
            }
        })
    }

    // =========================================================
    // PAG BANNER
    // =========================================================

    /**
     * Загрузка Pangle Banner.
     *
     * isTestMode  — выбор testBannerId / боевого id через AdConfig.
     * callback    — PAGBannerAd? (null, если не удалось).
     */
    fun loadBanner(
        isTestMode: Boolean,
        callback: ((PAGBannerAd?) -> Unit)?
    ) {
        val bannerId = if (!isTestMode) {
            AdConfig.bannerId()
        } else {
            AdConfig.testBannerId()
        }

        // Every banner is requested at the fixed 320x50 size.
        val request = PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50)

        PAGBannerAd.loadAd(bannerId, request, object : PAGBannerAdLoadCallback {
            // The SDK may pass a null ad here, and it is forwarded unchanged, so a null result can
            // mean either a failed load or a null success.
            override fun onAdLoaded(ad: PAGBannerAd?) {
                callback?.invoke(ad)
            }

            override fun onError(error: PAGErrorModel) {
                // Error details are discarded, and callers receive only null.
                callback?.invoke(null)
            }
        })
    }

    // =========================================================
    // PAG NATIVE
    // =========================================================

    /**
     * Загрузка Native-рекламы.
     *
     * При ошибке загрузки callback не вызывается.
     */
    fun loadNative(
        currentActivity: Activity,
        isTestMode: Boolean,
        callback: ((PAGNativeAd?) -> Unit)?
    ) {
        val nativeId = if (!isTestMode) {
            AdConfig.nativeId()
        } else {
            AdConfig.testNativeId()
        }

        val request = PAGNativeRequest()

        PAGNativeAd.loadAd(nativeId, request, object : PAGNativeAdLoadListener {
            // On success the ad arrives non-null and goes to the callback as is.
            override fun onAdLoaded(pagNativeAd: PAGNativeAd) {
                callback?.invoke(pagNativeAd)
            }

            override fun onError(code: Int, message: String) {
            }
        })
    }

    // =========================================================
    // PAG REWARDED
    // =========================================================

    /**
     * Загрузка и показ Rewarded рекламы.
     *
     * Если пользователь досмотрел до конца — вызываем callback с результатом 0.
     * При ошибке загрузки — результат -2.
     */
    fun loadRewarded(
        currentActivity: Activity,
        isTestMode: Boolean,
        callback: ((Int) -> Unit)?
    ) {
        val rewardId = if (!isTestMode) {
            AdConfig.rewardedId()
        } else {
            AdConfig.testRewardedId()
        }

        val request = PAGRewardedRequest()

        PAGRewardedAd.loadAd(rewardId, request, object : PAGRewardedAdLoadListener {

            // The ad is shown as soon as it loads, with no separate show step. If the ad is null,
            // nothing is shown and callback is never invoked.
            override fun onAdLoaded(ad: PAGRewardedAd?) {
                // The listener is attached before show so that reward events raised during
                // playback reach callback.
                ad?.setAdInteractionListener(object : PAGRewardedAdInteractionListener {

                    // Show, click and dismiss events are ignored, so closing the ad without
                    // earning a reward produces no callback at all.
                    override fun onAdShowed() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onUserEarnedReward(item: PAGRewardItem) {
                        // 0 = награда получена
                        callback?.invoke(0)
                    }

                    // A failed reward grant also yields no callback, so callers only ever see 0 or
                    // -2.
                    override fun onUserEarnedRewardFail(code: Int, errorMsg: String) {
                    }
                })

                ad?.show(currentActivity)
            }

            override fun onError(code: Int, message: String) {
                // -2 = ошибка загрузки
                callback?.invoke(-2)
            }
        })
    }
}
