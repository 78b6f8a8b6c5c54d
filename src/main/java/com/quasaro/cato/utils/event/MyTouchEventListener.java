package com.quasaro.cato.utils.event;

/**
 * Whether the home content has been scrolled away from its top (DiscoveryFragment), for the touch
 * handling of the screens around it.
 */
public final class MyTouchEventListener {

    private static final MyTouchEventListener INSTANCE = new MyTouchEventListener();

    private volatile boolean touchCan;

    private MyTouchEventListener() {}

    public static MyTouchEventListener getInstance() {
        return INSTANCE;
    }

    public void setTouchCan(boolean touchCan) {
        this.touchCan = touchCan;
    }

    public boolean isTouchCan() {
        return touchCan;
    }
}
