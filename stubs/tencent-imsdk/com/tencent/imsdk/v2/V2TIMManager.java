// Stand-in for Tencent IM's V2TIMManager: the IM service can't be had here, so the SDK initialises locally and login answers an error.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private boolean initialized;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = context != null;
        return initialized;
    }

    public void unInitSDK() {
        initialized = false;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Unlike Tencent IM, which tries its server, this answers at once on the calling thread: each
     * listener gets onConnectFailed, then the callback gets onError, 6013 if not initialised, else
     * 6014.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        for (V2TIMSDKListener l : new ArrayList<>(sdkListeners)) l.onConnectFailed(6014, "no IM server");
        if (callback != null) callback.onError(initialized ? 6014 : 6013, "no IM server");
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
