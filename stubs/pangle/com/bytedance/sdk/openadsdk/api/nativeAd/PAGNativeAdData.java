// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/** The content of a native ad, for the app to lay out. */
public abstract class PAGNativeAdData {

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getButtonText();

    public abstract PAGImageItem getIcon();

    public abstract View getMediaView();

    public abstract View getAdLogoView();
}
