/*
 * Runs a daemon Timer that, after delayTime and then every periodTime milliseconds, asks NetSpeed
 * for the app's download speed and posts it as text to the handler with what set to
 * NET_SPEED_TIMER_DEFAULT. The setters must be called before startSpeedTimer to take effect, and
 * stopSpeedTimer ends the readings.
 */
package netspeed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the download speed periodically and sends each reading to the handler as a message
 * whose obj is the speed in kB/s as text.
 */
public class NetSpeedTimer {

    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final NetSpeed netSpeed;
    private final Handler handler;
    private final int uid;
    private long delayTime = 1000;
    private long periodTime = 1000;
    private Timer timer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        this.netSpeed = netSpeed;
        this.handler = handler;
        // The uid is read once here, so every reading measures this app's own traffic.
        this.uid = context.getApplicationInfo().uid;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Restarting cancels the old timer first, so only one task posts readings.
        stopSpeedTimer();
        timer = new Timer("NetSpeedTimer", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage(NET_SPEED_TIMER_DEFAULT);
                message.obj = String.valueOf(netSpeed.getNetSpeed(uid));
                handler.sendMessage(message);
            }
        }, delayTime, periodTime);
    }

    public void stopSpeedTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
