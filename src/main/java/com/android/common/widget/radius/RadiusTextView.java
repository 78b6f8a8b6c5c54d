/*
 * Text view clipped to a rounded outline, with an optional border that replaces its background.
 */
package com.android.common.widget.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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

    /**
     * Draws a 1dp border of the given colour along the view's rounded outline.
     */
    public void setStrokeColor(int color) {
        GradientDrawable border = new GradientDrawable();
        // The radius is copied at this call, so a later setCornerRadius leaves this border's
        // corners unchanged.
        border.setCornerRadius(outline.getRadius());
        // This is one dp in pixels, at least 1: a density of 2.75 rounds to 3 px.
        border.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        setBackground(border);
    }
}
