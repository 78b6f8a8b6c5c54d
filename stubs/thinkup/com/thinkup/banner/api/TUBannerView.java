// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.thinkup.core.api.AdError;

/** A banner slot; it stays empty: {@link #loadAd} reports "no fill" to the listener. */
public class TUBannerView extends FrameLayout {

    private TUBannerListener listener;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(TUBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            if (listener != null) listener.onBannerFailed(AdError.noFill());
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
