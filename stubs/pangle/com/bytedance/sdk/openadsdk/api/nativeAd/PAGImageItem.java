// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.nativeAd;

/** An image of a native ad, by URL. */
public abstract class PAGImageItem {
    public abstract String getImageUrl();
}
