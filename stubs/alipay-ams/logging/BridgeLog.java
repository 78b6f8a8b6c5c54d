// Stand-in for the Alipay+ web-bridge logger: writes each record to the Android log.
package logging;

import android.util.Log;

public final class BridgeLog {
    private BridgeLog() {
    }

    public static void d(String tag, Throwable e) {
        Log.d(tag, String.valueOf(e), e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void error(String bizCode, String tag, Throwable e) {
        Log.e(tag, bizCode, e);
    }

    public static void log(Object instanceId, String tag, String msg) {
        Log.i(tag, instanceId + " " + msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logException(Object context, String tag, Throwable e) {
        Log.e(tag, String.valueOf(context), e);
    }

    public static void logMessage(Object context, String tag, String msg) {
        Log.i(tag, context + " " + msg);
    }
}
