// Stand-in for the JY cloud-game engine's common utilities (com.briteto.common.util), not served by any registry.
package com.briteto.common.util;

import android.util.Log;

/** The engine's log, to logcat. */
public final class LogUtil {

    private static final String TAG = "JyEngine";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
