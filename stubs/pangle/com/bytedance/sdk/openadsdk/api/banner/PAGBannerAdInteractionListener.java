// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
