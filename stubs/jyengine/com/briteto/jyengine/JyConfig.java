// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/** Engine settings and the render views handed to it by {@link WhaleCloud#initVideoView}. */
public final class JyConfig {

    private static final JyConfig INSTANCE = new JyConfig();

    /** The view the stream renders into (set by {@link WhaleCloud#initVideoView}). */
    public JySurfaceView mRemoteRenderer;
    /** The legacy render view and its holder (set by {@link WhaleCloud#initVideoViewLegacy}). */
    public SurfaceView mRemoteRendererLegacy;
    public SurfaceHolder mSurfaceHolderLegacy;

    private JyConfig() {
    }

    public static JyConfig getInstance() {
        return INSTANCE;
    }

    /** How a game session starts: a new game, taking over a running one, or reconnecting to one. */
    public enum START_GAME_MODE {
        GAME_MODE_NORMAL, GAME_MODE_TAKEOVER, GAME_MODE_RECONNECT
    }
}
