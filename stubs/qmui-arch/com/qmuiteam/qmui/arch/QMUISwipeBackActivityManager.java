// Stand-in for QMUI arch 2.x (com.qmuiteam:arch), not served by any registry.
package com.qmuiteam.qmui.arch;

import android.app.Application;

import androidx.annotation.NonNull;

/** Set-up of QMUI's swipe-back gesture; this stand-in has no swipe-back, so there is nothing to set up. */
public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(@NonNull Application application) {
    }
}
