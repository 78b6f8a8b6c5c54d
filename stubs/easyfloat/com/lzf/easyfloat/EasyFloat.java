// Stand-in for EasyFloat (com.lzf.easyfloat), not served by any registry: its entry point.
package com.lzf.easyfloat;

import android.app.Application;

/** Library entry point. The app draws its float windows itself (FloatWindowManager), so init only keeps the flag. */
public final class EasyFloat {

    private static boolean debug;

    private EasyFloat() {
    }

    /** Sets the library up for this application; isDebug turns its logging on. */
    public static void init(Application application, boolean isDebug) {
        debug = isDebug;
    }
}
