// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.core.api;

import android.os.Handler;
import android.os.Looper;

/** Why a load failed. Every load of this stand-in fails with {@link #noFill()}, answered on the main thread. */
public class AdError {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String code;
    private final String desc;

    private AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError("4001", "No fill");
    }

    /** Posts a load answer to the main thread, as the SDK does. */
    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
