package app.screen;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Keeps the application's text scale (scaledDensity) in step with the user's font size setting,
 * also after it changes while the app runs.
 */
public final class DensityScaler {

    private DensityScaler() {
    }

    public static void init(Application application) {
        apply(application);
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                apply(application);
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    private static void apply(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        float fontScale = application.getResources().getConfiguration().fontScale;
        metrics.scaledDensity = metrics.density * fontScale;
    }
}
