// Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk.api), not served by any registry: init succeeds, no ad ever loads.
package com.bytedance.sdk.openadsdk.api.init;

import android.os.Handler;
import android.os.Looper;

/** Posts the SDK's answers to the main thread, as the SDK does. Every ad load answers "no fill". */
public final class PAGNoFill {

    public static final int CODE = 20001;
    public static final String MESSAGE = "no fill";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PAGNoFill() {
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
