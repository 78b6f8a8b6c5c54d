package netspeed;

import android.net.TrafficStats;
import android.os.SystemClock;

/** Download speed of this app in kB/s, from the bytes received between two readings. */
public class NetSpeed {

    private long lastRxBytes = -1;
    private long lastTime;

    /** Speed since the previous call; the first call gives 0. */
    public long getNetSpeed(int uid) {
        long rx = TrafficStats.getUidRxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED) {
            rx = TrafficStats.getTotalRxBytes();
        }
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        if (lastRxBytes >= 0 && rx >= lastRxBytes && now > lastTime) {
            speed = (rx - lastRxBytes) * 1000 / (now - lastTime) / 1024;
        }
        lastRxBytes = rx;
        lastTime = now;
        return speed;
    }
}
