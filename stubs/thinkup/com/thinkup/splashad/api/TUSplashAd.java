// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUShowConfig;

/** A splash ad that never loads: {@link #loadAd} reports "no fill"; it is never ready, so never shown. */
public class TUSplashAd {

    private TUSplashAdListener listener;

    public TUSplashAd(Context context, String placementId, TUSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdListener(TUSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(() -> {
            if (listener != null) listener.onNoAdError(AdError.noFill());
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container, TUSplashSkipInfo skipInfo, TUShowConfig showConfig) {
    }
}
