/*
 * Triggers short device vibrations behind a global on/off switch and a 150 ms throttle. The system
 * Vibrator is looked up lazily from the application context and kept in a static field, and each
 * new vibration cancels the one still running.
 */
package com.quasaro.cloudgame.tools;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

public class VibratorUtil {

    private static Vibrator vibrator;
    /**
     * Global switch read by every vibrate call; it stays true until setIsEnable(false) is called.
     */
    private static boolean isEnable = true;
    /**
     * Time the last vibration started; it begins at 0, so the first call always passes the
     * throttle.
     */
    private static long lastVibrationTime;

    public static void setIsEnable(boolean isEnable) {
        VibratorUtil.isEnable = isEnable;
    }

    public static void vibrate(long time) {
        if (isEnable) {
            long now = System.currentTimeMillis();
            long intervalTime = now - lastVibrationTime;
            // Calls within 150 ms of the last one are dropped, e.g. calls at 0, 100 and 200 ms
            // vibrate only at 0 and 200.
            if (intervalTime < 150) {
                return;
            }

            try {
                if (vibrator == null) {
                    vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
                }

                if (vibrator != null) {
                    vibrator.cancel();
                    // API 26 and later use a one-shot VibrationEffect at default amplitude; older
                    // versions use the millisecond overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE);
                        vibrator.vibrate(vibrationEffect);
                    } else {
                        vibrator.vibrate(time);
                    }
                }

                // Updated only when no exception was thrown, so a failing call does not delay the
                // next attempt.
                lastVibrationTime = now;
            } catch (Exception e) {
            }
        }
    }
}
