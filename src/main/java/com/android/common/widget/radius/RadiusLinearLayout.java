/*
 * LinearLayout clipped to a rounded outline; the radius, in pixels, stays 0 until setCornerRadius
 * changes it.
 */
package com.android.common.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import android.widget.LinearLayout;

/**
 * A LinearLayout view with rounded corners.
 */
public class RadiusLinearLayout extends LinearLayout {

    /**
     * Each view gets its own provider, because the provider stores that view's radius.
     */
    private final RadiusOutline outline = RadiusOutline.attach(this);

    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }
}
