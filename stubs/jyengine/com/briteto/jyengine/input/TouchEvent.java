// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine.input;

/** One multi-touch report: the action, the acting pointer and every pointer's position. */
public class TouchEvent {

    /** 0 down, 1 up, 2 move, 3 cancel. */
    public byte actType;
    public byte actPtrId;
    public byte ptCount;
    public long timeStamp;
    public final TouchPoint[] ptList;

    public TouchEvent(int count) {
        ptList = new TouchPoint[count];
        for (int i = 0; i < count; i++) ptList[i] = new TouchPoint();
        ptCount = (byte) count;
    }

    /** One pointer. */
    public static class TouchPoint {
        public byte toolType;
        public byte pointId;
        public float x;
        public float y;
    }
}
