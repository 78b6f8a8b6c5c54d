/*
 * ConstraintLayout clipped to a rounded outline whose radius starts at 0, so its corners stay
 * square until setCornerRadius is called.
 */
package com.android.common.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout view with rounded corners.
 */
public class RadiusConstraintLayout extends ConstraintLayout {

    /**
     * The initializer runs after the superclass constructor in both constructors.
     */
    private final RadiusOutline outline = RadiusOutline.attach(this);

    public RadiusConstraintLayout(Context context) {
        super(context);
    }

    public RadiusConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }
}
