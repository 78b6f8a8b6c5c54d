// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.core.api;

import android.content.Context;

/** SDK start: always succeeds (there is no ad network to reach). */
public final class TUSDK {

    private TUSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
