// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public interface PAGBannerAdLoadCallback {
    void onAdLoaded(PAGBannerAd ad);

    void onError(PAGErrorModel error);
}
