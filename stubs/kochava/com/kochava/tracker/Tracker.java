// Stand-in for the Kochava tracker SDK (com.kochava.tracker), not served by any registry: records nothing outside the process.
package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kochava.tracker.attribution.InstallAttribution;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;

/** The tracker: starting it sends nothing; the install attribution answers "not retrieved". */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void startWithAppGuid(Context context, String appGuid) {
    }

    public void retrieveInstallAttribution(RetrievedInstallAttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRetrievedInstallAttribution(new InstallAttribution()));
    }
}
