package com.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * A dialog that shows one layout in a window of the given width, height and gravity. A full-screen
 * dialog also lays its window out over the system bars.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context, @StyleRes int theme, @LayoutRes int layout,
                        int width, int height, int gravity) {
        this(context, theme, layout, width, height, gravity, false);
    }

    public CustomDialog(@NonNull Context context, @StyleRes int theme, @LayoutRes int layout,
                        int width, int height, int gravity, boolean fullScreen) {
        super(context, theme);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            window.setAttributes(params);
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }
}
