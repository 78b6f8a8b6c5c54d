package com.android.common.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view with rounded corners.
 */
public class RadiusImageView extends AppCompatImageView {

    private final RadiusOutline outline = RadiusOutline.attach(this);

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }
}
