// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine.utils;

/** Small numeric helpers. */
public final class MiscUtil {

    private MiscUtil() {
    }

    /** true when a and b differ by less than epsilon. */
    public static boolean double_equals(float a, float b, double epsilon) {
        return Math.abs(a - b) < epsilon;
    }
}
