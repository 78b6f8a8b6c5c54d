// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUShowConfig;

/** A rewarded video that never loads: {@link #load} reports "no fill"; it is never ready, so never shown. */
public class TURewardVideoAd {

    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(TURewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError.post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(AdError.noFill());
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, TUShowConfig showConfig) {
    }
}
