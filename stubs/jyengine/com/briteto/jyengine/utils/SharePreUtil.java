// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The engine's local settings store; the first call opens it. */
public final class SharePreUtil {

    private static SharePreUtil instance;
    private final SharedPreferences preferences;

    private SharePreUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("jyengine", Context.MODE_PRIVATE);
    }

    public static synchronized SharePreUtil getInstance(Context context) {
        if (instance == null) instance = new SharePreUtil(context);
        return instance;
    }
}
