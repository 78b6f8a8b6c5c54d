// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.banner;

/** A banner size (320x50 dp). */
public class PAGBannerSize {

    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize();

    private PAGBannerSize() {
    }
}
