package ads

import com.quasaro.cloudgame.module.ad.AD_POSITION_APP_BACKGROUND
import com.quasaro.cloudgame.module.ad.AD_POSITION_DETAIL_BANNER

/**
 * Ad placements: the positions of the server's ad list (pages/ads/list, "GroMore" source) and the
 * Pangle ids, live and test.
 */
object AdConfig {

    /**
     * Position of the game detail banner ad in the ad list.
     */
    const val gameDetailPosition = AD_POSITION_DETAIL_BANNER

    val config: AdConfig
        get() = this

    /**
     * Position of the app-open splash ad (the launch screen's ThinkUp splash) in the ad list.
     */
    fun groMorePosition(): Int = AD_POSITION_APP_BACKGROUND

    fun appId(): String = "YOUR_PANGLE_APP_ID"

    fun testAppId(): String = "YOUR_PANGLE_TEST_APP_ID"

    fun bannerId(): String = "YOUR_PANGLE_BANNER_ID"

    fun testBannerId(): String = "YOUR_PANGLE_TEST_BANNER_ID"

    fun nativeId(): String = "YOUR_PANGLE_NATIVE_ID"

    fun testNativeId(): String = "YOUR_PANGLE_TEST_NATIVE_ID"

    fun rewardedId(): String = "YOUR_PANGLE_REWARDED_ID"

    fun testRewardedId(): String = "YOUR_PANGLE_TEST_REWARDED_ID"
}
