/*
 * FrameLayout whose drawing is clipped to a rounded outline; its corners stay square until
 * setCornerRadius gives a radius above 0.
 */
package com.android.common.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import android.widget.FrameLayout;

/**
 * A FrameLayout view with rounded corners.
 */
public class RadiusFrameLayout extends FrameLayout {

    private final RadiusOutline outline = RadiusOutline.attach(this);

    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The radius is in pixels and takes effect at once, because the outline is invalidated.
     */
    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }
}
