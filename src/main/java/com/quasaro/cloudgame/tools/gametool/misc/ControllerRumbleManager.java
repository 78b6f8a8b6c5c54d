/*
 * Drives a controller's built-in vibrator from two 16-bit motor strengths as a start, hold and
 * stop sequence. rumble checks isEnable and hands a runnable to DelayedTaskRunner. The runnable
 * waits startDelay ms, starts the motors through rumbleDevice and handleRumble, waits duration ms,
 * then calls them again with zeros. handleRumble acts only below Android S, where
 * rumbleSingleVibrator blends both strengths into one amplitude.
 */
package com.quasaro.cloudgame.tools.gametool.misc;

import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.InputDevice;

import com.briteto.common.util.LogUtil;

import task.DelayedTaskRunner;

public class ControllerRumbleManager {
    /**
     * Checked only when rumble is called, so turning it off does not stop a rumble already handed
     * to the runner.
     */
    public static boolean isEnable=true;

    public static void rumbleDevice(InputDevice device, short lowFreqMotor, short highFreqMotor) {
        handleRumble(device, lowFreqMotor,highFreqMotor);
    }
    private static void handleRumble(InputDevice device, short lowFreqMotor, short highFreqMotor) {
        // Only the single device vibrator on Pre-S is used; nothing happens on S+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && device != null) {
            rumbleSingleVibrator(device.getVibrator(), lowFreqMotor, highFreqMotor);
        }

    }

    public static void rumble(final InputDevice device, final short startDelay, final short duration,final short lowFreqMotor,final short highFreqMotor) {
        if(!isEnable){
            return;
        }
        DelayedTaskRunner.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // An interrupted wait is printed and the next step runs at once.
                    Thread.sleep(startDelay);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                rumbleDevice(device,lowFreqMotor,highFreqMotor);

                try {
                    Thread.sleep(duration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Zero strengths make rumbleSingleVibrator cancel, ending the long vibration
                // started before.
                rumbleDevice(device,(short) 0,(short) 0);
            }
        });
    }

    private static void rumbleSingleVibrator(Vibrator vibrator, short lowFreqMotor, short highFreqMotor) {
        // Keeps the high byte in 0 to 255 despite the sign: 0x8000 is -32768, shifting gives -128,
        // and masking gives 128.
        int lowFreqIntensity = (lowFreqMotor >> 8) & 0xFF;
        int highFreqIntensity = (highFreqMotor >> 8) & 0xFF;

        // Both motor intensities are combined into one amplitude for the single device motor:
        //   amplitude = (low * 0.80) + (high * 0.33), capped at 255
        int amplitude = (int) (lowFreqIntensity * 0.80 + highFreqIntensity * 0.33);
        // Example: low 128 and high 255 give 102.4 + 84.15, so 186; both at 255 give 288, capped
        // to 255.
        amplitude = Math.min(255, amplitude);

        if (amplitude == 0) {
            vibrator.cancel();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The one-shot lasts 60000 ms, so it keeps running until the zero-strength call
                // cancels it.
                vibrator.vibrate(VibrationEffect.createOneShot(60000, amplitude),
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .build());
                LogUtil.d(" vibrator.vibrate");
            } else {

                // This is a duty-cycle for a 20 ms cycle, repeated until the vibration is cancelled.
                long pwmDutyCycle = (long) (20 * ((double)amplitude / 255.0));
                

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .build();

                // With amplitude 186 the pulse is 20 * 186 / 255 = 14 ms on and 6 ms off after no
                // initial wait, and repeat index 0 loops the whole pattern.
                long[] waveform = new long[3];
                waveform[0] = 0;
                waveform[1] = pwmDutyCycle;
                waveform[2] = 20 - pwmDutyCycle;
                vibrator.vibrate(waveform, 0, audioAttributes);

            }
        }
    }

    public static void setIsEnable(boolean isEnable) {
        ControllerRumbleManager.isEnable = isEnable;
    }
}
