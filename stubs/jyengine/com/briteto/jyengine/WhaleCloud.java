// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.briteto.jyengine.input.TouchEvent;
import com.briteto.jyengine.input.tController;
import com.briteto.jyengine.input.tMouse;

import java.util.List;

/**
 * The engine. This stand-in connects to no game server: loading the SDK succeeds, the render views
 * stay blank, and input is accepted and dropped (there is no stream to send it on).
 */
public final class WhaleCloud {

    private static final String TAG = "WhaleCloud";
    private static final WhaleCloud INSTANCE = new WhaleCloud();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean showLog;

    private WhaleCloud() {
    }

    public static WhaleCloud getInstance() {
        return INSTANCE;
    }

    /** Result of {@link #sdkLoading}. */
    public interface OnSdkListener {
        void onSdkSucc();

        void onSdkFail(int errCode, String msg);
    }

    // ---- lifecycle ----

    /** Loads the SDK with the app's token; answers success on the main thread. */
    public void sdkLoading(Context context, String appId, String serverUrl, String token, String sn,
                           OnSdkListener listener) {
        log("sdkLoading sn=" + sn);
        mainHandler.post(listener::onSdkSucc);
    }

    public void stopGame(String reason) {
        log("stopGame: " + reason);
    }

    /** Saves the running game's archive with the server's save config (nothing runs here). */
    public void saveGame(String saveConfig) {
        log("saveGame");
    }

    public void sendRestartGame(String archiveId, boolean clearArchive) {
        log("sendRestartGame " + archiveId + " clear=" + clearArchive);
    }

    public void sendChangleHandle(String roomKey, String change) {
        log("sendChangleHandle " + roomKey);
    }

    /** The keys of the virtual handle scheme the game should use (JSON array text). */
    public void setVirtualHandleScheme(String keysJson) {
        log("setVirtualHandleScheme " + keysJson);
    }

    public void setServiceLevel(String levelConfig) {
        log("setServiceLevel");
    }

    public void mute(boolean mute) {
    }

    // ---- video ----

    public void initVideoView(JySurfaceView view) {
        JyConfig.getInstance().mRemoteRenderer = view;
    }

    public void initVideoViewLegacy(SurfaceView view) {
        JyConfig.getInstance().mRemoteRendererLegacy = view;
        JyConfig.getInstance().mSurfaceHolderLegacy = view == null ? null : view.getHolder();
    }

    /** false: video goes to a {@link JySurfaceView} (see {@link #initVideoView}). */
    public boolean isLegcyView() {
        return false;
    }

    /** The part of the view the video fills, for mapping touches onto the game. */
    public void setGameRect(int left, int top, int width, int height) {
    }

    // ---- input (accepted; there is no stream to send it on) ----

    public void sendMouse(tMouse mouse) {
    }

    public void sendMouseSpeed(int speed) {
    }

    /** Every key state sent, in order (kept so a test can see what was typed into the game). */
    public final List<KeyEvent> sentKeys = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void sendKeyBoardStatus(List<KeyEvent> keys) {
        sentKeys.addAll(keys);
    }

    public void setKeyboardCaseStatus(int status) {
    }

    /** The last gamepad state sent (kept so a test can see what a virtual key sent). */
    public volatile tController lastGamepadStatus;

    public void sendGamepadStatus(tController controller) {
        lastGamepadStatus = controller;
    }

    public void sendTouchStatus(TouchEvent touchEvent) {
    }

    /** Takes a key for the game: true (consumed) for every key but BACK, which stays with the app. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event, boolean down) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /** Takes gamepad, joystick and mouse motion for the game (true); other motion is not handled. */
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return event.isFromSource(InputDevice.SOURCE_JOYSTICK)
                || event.isFromSource(InputDevice.SOURCE_GAMEPAD)
                || event.isFromSource(InputDevice.SOURCE_MOUSE);
    }

    // ---- logging ----

    public void isShowLog(boolean show) {
        showLog = show;
    }

    /** Would also write the log to this file; the stand-in logs to logcat only. */
    public void logToFile(boolean enable, String path) {
    }

    private void log(String msg) {
        if (showLog) Log.d(TAG, msg);
    }
}
