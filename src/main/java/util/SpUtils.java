/*
 * Each method fetches SPUtils.getInstance() afresh and delegates one call to it. put and putString
 * are the same write, and each getter returns its default when the key is absent.
 */
package util;

import com.blankj.utilcode.util.SPUtils;

/** Key-value settings of the app, kept in the default shared preferences store of SPUtils. */
public final class SpUtils {

    private SpUtils() {
    }

    private static SPUtils store() {
        return SPUtils.getInstance();
    }

    public static String getString(String key, String defValue) {
        return store().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        store().put(key, value);
    }

    public static void put(String key, String value) {
        store().put(key, value);
    }

    /**
     * Read a key with the getter that matches the type it was written with, since
     * SharedPreferences throws ClassCastException on a mismatch.
     */
    public static int getInt(String key, int defValue) {
        return store().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        store().put(key, value);
    }

    public static long getLong(String key, long defValue) {
        return store().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        store().put(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        store().put(key, value);
    }
}
