// Stand-in for the JY cloud-game streaming engine (com.briteto.jyengine), not served by any registry: no video, no network.
package com.briteto.jyengine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The view the game video renders into. This stand-in receives no video, so it stays blank. */
public class JySurfaceView extends SurfaceView {

    /** How the video frame is fitted into the view. */
    public enum ScaleType {
        ASPECT_FULL_SCREEN
    }

    public JySurfaceView(Context context) {
        this(context, null);
    }

    public JySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void jySetScaleType(ScaleType scaleType) {
    }

    /** Frees the renderer (there is none here). */
    public void release() {
    }
}
