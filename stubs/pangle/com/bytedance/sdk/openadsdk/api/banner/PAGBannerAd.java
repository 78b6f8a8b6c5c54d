// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/** A loaded banner. None ever loads here: {@link #loadAd} answers "no fill". */
public abstract class PAGBannerAd {

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadCallback callback) {
        if (callback != null) {
            PAGNoFill.post(() -> callback.onError(new PAGErrorModel(PAGNoFill.CODE, PAGNoFill.MESSAGE)));
        }
    }

    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();
}
