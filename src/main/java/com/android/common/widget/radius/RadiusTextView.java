package com.android.common.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with rounded corners.
 */
public class RadiusTextView extends AppCompatTextView {

    private final RadiusOutline outline = RadiusOutline.attach(this);

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        outline.setRadius(this, radius);
    }
}
