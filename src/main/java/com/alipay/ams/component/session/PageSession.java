/*
 * Holds a page's session extras and lifecycle state, which starts at UNINIT.
 */
package com.alipay.ams.component.session;

import java.util.HashMap;
import java.util.Map;

import container.ContainerConfig;

public class PageSession {
    /**
     * Plain HashMap, not synchronized.
     */
    public final Map extras;
    public LifecycleState state;

    public PageSession(ContainerConfig config)
    {
        this.extras = new HashMap();
        this.state = PageSession.LifecycleState.UNINIT;
    }

    /**
     * Declared in lifecycle order from UNINIT to DESTROYED; nothing here moves the state forward.
     */
    public static enum LifecycleState {
        UNINIT,
        INITING,
        READY,
        IN_BIZ_FLOW,
        DESTROYED;

        private LifecycleState() {
        }
    }
}
