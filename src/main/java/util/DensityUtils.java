/*
 * All six public conversions call toPx and differ only in the unit: the dp ones use
 * COMPLEX_UNIT_DIP and the sp ones COMPLEX_UNIT_SP, so the user's font scale applies to sp.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

/** dp and sp to pixels with the screen's display metrics, rounded to the nearest pixel. */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Uses the system display metrics, not a context's. At density 2.0, dp2px(1.3f) gives 2.6,
     * which rounds to 3.
     */
    private static int toPx(int unit, float value) {
        return Math.round(TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp2px(float dp) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int dp2px(int dp) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int dp2Px(float dp) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int dpToPx(float dp) {
        return toPx(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    public static int sp2px(float sp) {
        return toPx(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public static int spToPx(float sp) {
        return toPx(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
