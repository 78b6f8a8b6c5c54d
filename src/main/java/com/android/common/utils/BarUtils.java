package com.android.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Sizes of the system bars.
 */
public final class BarUtils {

    private BarUtils() {
    }

    /**
     * The navigation bar height in dp, or 0 when the system declares none.
     */
    public static int getNavBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id == 0) {
            return 0;
        }
        return Math.round(res.getDimensionPixelSize(id) / res.getDisplayMetrics().density);
    }
}
