// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.banner;

/** A banner request of one size. */
public class PAGBannerRequest {

    public PAGBannerRequest(PAGBannerSize bannerSize) {
    }
}
